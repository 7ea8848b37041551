/*
 * Builds one map per track from MyData's parallel arrays and hands the maps to a SimpleAdapter,
 * which binds the gambar, nama and versi keys to the matching views in item_lagu. A tap reads
 * MyData again by the clicked position.
 */
package com.talvevex.BackingTrack;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The launcher: lists MyData's tracks, and a tap on row i opens DetailHijaiyahActivity with
 * that track's title and 1-based number.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        List<Map<String, Object>> rows = new ArrayList<>();
        // nameArray sets the row count, so drawableArray and versionArray must be at least as
        // long, or this throws.
        for (int i = 0; i < MyData.nameArray.length; i++) {
            Map<String, Object> row = new HashMap<>();
            row.put("gambar", MyData.drawableArray[i]);
            row.put("nama", MyData.nameArray[i]);
            row.put("versi", MyData.versionArray[i]);
            rows.add(row);
        }

        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new SimpleAdapter(this, rows, R.layout.item_lagu,
                new String[]{"gambar", "nama", "versi"}, new int[]{R.id.gambar, R.id.nama, R.id.versi}));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                Intent intent = new Intent(MainActivity.this, DetailHijaiyahActivity.class);
                intent.putExtra("EXTRA_JUDUL", MyData.nameArray[i]);
                // The cast stores an int extra, which getIntExtra finds; with a long extra it
                // would return its default instead. Position 4 sends 5.
                intent.putExtra("EXTRA_SUARA", (int) MyData.id_[i]);
                startActivity(intent);
            }
        });
    }
}
