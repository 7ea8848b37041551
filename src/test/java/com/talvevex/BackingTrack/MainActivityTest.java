/*
 * Launches MainActivity as the launcher would and checks that the list shows 20 rows bound from
 * MyData. It also checks that tapping the fifth row starts DetailHijaiyahActivity with that row's
 * title and track number.
 */
package com.talvevex.BackingTrack;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void listsTheTracksAndOpensTheTappedOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        ListView listView = activity.findViewById(R.id.listView);
        assertEquals(20, listView.getAdapter().getCount());
        // getView with a null convertView inflates a fresh item_lagu row for position 4.
        TextView nama = listView.getAdapter().getView(4, null, listView).findViewById(R.id.nama);
        assertEquals(MyData.nameArray[4], nama.getText().toString());

        // Position 4 is the fifth row, so the expected extras are its title and the number 5.
        listView.performItemClick(null, 4, 4);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailHijaiyahActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5.CINTA DAN DI LEMA ", started.getStringExtra("EXTRA_JUDUL"));
        assertEquals(5, started.getIntExtra("EXTRA_SUARA", 0));
    }
}
