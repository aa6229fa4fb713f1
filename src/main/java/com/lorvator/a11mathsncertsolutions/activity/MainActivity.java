/*
 * Builds the chapter list from a string-array resource, shows it in a RecyclerView and opens the
 * exercise screen for the tapped chapter. Each chapter becomes an ExerciseItem whose id is its
 * 1-based index as text. The same list backs both the adapter and the click handler, so an adapter
 * position indexes it directly. Taps arrive through CustomRVItemTouchListener, which calls back
 * into onClick.
 */
package com.lorvator.a11mathsncertsolutions.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvator.a11mathsncertsolutions.R;
import com.lorvator.a11mathsncertsolutions.adapter.ExeciseNameAdapter;
import com.lorvator.a11mathsncertsolutions.listeners.CustomRVItemTouchListener;
import com.lorvator.a11mathsncertsolutions.listeners.RecyclerViewItemClickListener;
import com.lorvator.a11mathsncertsolutions.model.ExerciseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the chapters; a tap opens one
 */
public class MainActivity extends AppCompatActivity implements RecyclerViewItemClickListener {

    private List<ExerciseItem> chapters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_exercises);
        setSupportActionBar(findViewById(R.id.tool_bar));

        String[] names = getResources().getStringArray(R.array.chapters);
        for (int i = 0; i < names.length; i++) {
            // Index 0 gets id "1", index 1 gets "2", and so on.
            chapters.add(new ExerciseItem(names[i], String.valueOf(i + 1)));
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setAdapter(new ExeciseNameAdapter(chapters, getApplication()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new CustomRVItemTouchListener(this, recyclerView, this));
    }

    @Override
    public void onClick(View view, int position) {
        // The "position" extra carries the chapter id string, not the row index, so row 0 sends
        // "1".
        startActivity(new Intent(this, ListExercises.class)
                .putExtra("position", chapters.get(position).getId())
                .putExtra("title", chapters.get(position).getTitle()));
    }

    /**
     * Long presses are reported here but ignored.
     */
    @Override
    public void onLongClick(View view, int position) {
    }
}
