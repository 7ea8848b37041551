/*
 * Drives DetailHijaiyahActivity through Robolectric to pin down its player screen. The tests cover
 * the track and lyrics page chosen by EXTRA_SUARA, play and pause, wrap-around prev and next,
 * seeking, the once-a-second ticker, the advance near the end, release on exit, the banner,
 * unbinding and time formatting. registerTracks runs before every test, giving each raw resource a
 * known length and capturing the newest MediaPlayer in player. open then builds the screen, and
 * tick advances the clock so scheduled updates run on demand.
 */
package com.talvevex.BackingTrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DetailHijaiyahActivityTest {
    private MediaPlayer player;
    private DetailHijaiyahActivity activity;

    @Before
    public void registerTracks() throws Exception {
        // The host's decoder: every bundled track is 245300 ms long.
        for (Field raw : R.raw.class.getFields()) {
            // Gives the shadow player a length for every raw track under its android.resource URI.
            // 245300 ms is 245 whole seconds, shown as 4:05, and 0 is the preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.talvevex.BackingTrack/" + raw.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(245300, 0));
        }
        // Keeps whichever MediaPlayer was created last, so after prev or next the assertions look
        // at the current track's player.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
        ShadowChoreographer.setPaused(true);
    }

    private ActivityController<DetailHijaiyahActivity> open(int suara) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailHijaiyahActivity.class)
                .putExtra("EXTRA_JUDUL", MyData.nameArray[suara - 1]).putExtra("EXTRA_SUARA", suara);
        // setup() runs create, start, postCreate, resume and visible, so the track is expected to
        // be playing when open returns.
        ActivityController<DetailHijaiyahActivity> controller = Robolectric.buildActivity(DetailHijaiyahActivity.class, intent).setup();
        activity = controller.get();
        return controller;
    }

    private void tick(int seconds) {
        // Advances Robolectric's clock by whole seconds and runs every main-thread task falling
        // due, which is how the ticker fires here; tick(3) moves progress by 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void assertTrack(int suara) {
        assertEquals(MyData.nameArray[suara - 1], activity.txt_nama_huruf.getText().toString());
        // The lyrics page is named by the 1-based number: track 3 loads lelelmusik3.html.
        assertEquals("file:///android_asset/lelelmusik" + suara + ".html", shadowOf(activity.wv).getLastLoadedUrl());
        assertTrue(player.isPlaying());
    }

    private int icon() {
        // Tells the play icon from the pause icon by the resource id the button's drawable was
        // created from.
        return shadowOf(activity.imageButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playsTheTrackWithItsLyrics() {
        open(3);
        assertTrack(3);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("BackingTrack", toolbar.getTitle().toString());
        assertEquals(R.drawable.ic_arrow_back_white_24dp, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        assertEquals("4:05", activity.txtDurasi.getText().toString());
        assertEquals("0:00", activity.txtCurrentDurasi.getText().toString());
        // The seek bar counts seconds, so its max is 245 for a 245300 ms track.
        assertEquals(245, activity.sb.getMax());
    }

    @Test
    public void pausesAndResumes() {
        open(1);
        activity.imageButton.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, icon());
        activity.imageButton.performClick();
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.ic_pause_circle_outline_black_24dp, icon());
    }

    @Test
    public void prevAndNextMoveOneTrackAndWrap() {
        open(1);
        // Pausing first shows that prev starts the new track playing, with the pause icon, even
        // when the old one was paused.
        activity.imageButton.performClick();
        // From track 1, prev wraps to track 20, the last of the 20.
        activity.btn_prev.performClick();
        assertTrack(20);
        assertEquals(R.drawable.ic_pause_circle_outline_black_24dp, icon());
        activity.btn_prev.performClick();
        assertTrack(19);
        tick(3);
        assertEquals(3, activity.sb.getProgress());
        activity.btn_next.performClick();
        assertTrack(20);
        // Moving to another track resets progress from 3 back to 0.
        assertEquals(0, activity.sb.getProgress());
        activity.btn_next.performClick();
        assertTrack(1);
    }

    @Test
    public void seeksOnlyWhenTheUserDrags() {
        open(1);
        activity.sb.setProgress(10);
        // getPendingSeek gives -1 when no seek is waiting, so a progress change made by code must
        // not seek.
        assertEquals(-1, shadowOf(player).getPendingSeek());
        // fromUser true stands for a drag; progress is in seconds, so 90 becomes a seek to 90000
        // ms.
        shadowOf(activity.sb).getOnSeekBarChangeListener().onProgressChanged(activity.sb, 90, true);
        assertEquals(90000, shadowOf(player).getPendingSeek());
    }

    @Test
    public void followsPlaybackAndAdvancesOneSecondBeforeTheEnd() {
        open(20);
        tick(1);
        assertEquals("0:01", activity.txtCurrentDurasi.getText().toString());
        assertEquals(1, activity.sb.getProgress());
        // After 243 s the clock reads 4:03 and track 20 still plays. One more second reaches 244
        // s, one before the 245 s end, and the screen wraps to track 1 with its time reset.
        tick(242);
        assertEquals("4:03", activity.txtCurrentDurasi.getText().toString());
        assertTrack(20);
        tick(1);
        assertTrack(1);
        assertEquals("0:00", activity.txtCurrentDurasi.getText().toString());
    }

    private void assertStopped() {
        assertTrue(activity.isFinishing());
        assertReleased();
    }

    private void assertReleased() {
        // END is the state the shadow player enters after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // No ticker is left to run a second from now.
        assertTrue(shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() <= SystemClock.uptimeMillis());
    }

    @Test
    public void backArrowAndBackKeyStopAndFinish() {
        open(1);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The back arrow is an ImageButton child of the Toolbar, so the loop finds it among the
        // children and clicks it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) { toolbar.getChildAt(i).performClick(); }
        }
        assertStopped();

        // A fresh screen is opened for the back-key case; activity and player now point at the new
        // ones.
        open(2);
        activity.onBackPressed();
        assertStopped();
    }

    @Test
    public void destroyingTheScreenStopsTheTrackAndTicker() {
        // Takes the lifecycle down without finish(), so the release must come from these lifecycle
        // steps alone.
        open(4).pause().stop().destroy();
        assertReleased();
    }

    @Test
    public void showsTheBannerOnceLoadedAndHidesItOnFailure() {
        open(1);
        AdView adView = activity.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, adView.getVisibility());
        // The test calls the listener that the activity set, because the stub AdView never reports
        // a failure itself.
        adView.getAdListener().onAdFailedToLoad(3);
        assertEquals(View.GONE, adView.getVisibility());
    }

    @Test
    public void unbindClearsTheViewsOnce() {
        open(1);
        // Binding again gives the test its own Unbinder; its unbind nulls the bound fields, and a
        // second unbind throws.
        Unbinder unbinder = ButterKnife.bind(activity);
        assertSame(activity.findViewById(R.id.seekBar), activity.sb);
        unbinder.unbind();
        assertNull(activity.sb);
        assertNull(activity.txtDurasi);
        assertNull(activity.btn_next);
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }

    @Test
    public void eachTrackNumberHasItsOwnTitleAndPage() {
        open(1);
        // Walks tracks 2 to 20 with next, checking each number's title and lyrics page.
        for (int suara = 2; suara <= 20; suara++) {
            activity.btn_next.performClick();
            assertTrack(suara);
        }
    }

    @Test
    public void formatsTimeAsHoursMinutesAndPaddedSeconds() {
        open(1);
        // 69999 ms truncates to 69 s, shown as 1:09. Seconds are zero-padded and minutes are not,
        // and an hour part appears for 3725000 ms, which is 1 h 2 min 5 s, shown as 1:2:05.
        assertEquals("1:09", activity.milliSecondsToTimer(69999));
        assertEquals("0:10", activity.milliSecondsToTimer(10000));
        assertEquals("1:2:05", activity.milliSecondsToTimer(3725000));
    }
}
