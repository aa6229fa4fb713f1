/*
 * Shows the exercises of one chapter as a list and opens ShowFile for the exercise the user taps.
 * onCreate reads the "position" and "title" extras, then builds ExerciseItem objects from a
 * string-array resource chosen by position and gives them to the adapter. A touch listener looks
 * up the tapped item by index in the same list and passes its file name and title on. The options
 * menu hides search and can share the app, open store pages, switch between list and grid layouts,
 * or close the screen on Up.
 */
package com.lorvator.a11mathsncertsolutions.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.lorvator.a11mathsncertsolutions.R;
import com.lorvator.a11mathsncertsolutions.adapter.ExeciseNameAdapter;
import com.lorvator.a11mathsncertsolutions.listeners.CustomRVItemTouchListener;
import com.lorvator.a11mathsncertsolutions.listeners.RecyclerViewItemClickListener;
import com.lorvator.a11mathsncertsolutions.model.ExerciseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * ListExercises Activity
 * <p/>
 * Displays the list of exercises in selected Chapter
 */
public class ListExercises extends AppCompatActivity {

    /**
     * Chapter number as a string extra; fill_with_data uses it to pick the resource array and as
     * the prefix of each file name.
     */
    private String position;

    private String title;

    private RecyclerView recyclerView;
    private Toolbar toolbar;

    /**
     * Items shown by the adapter; tap handling indexes into this same list, so it must match what
     * the adapter displays.
     */
    private List<ExerciseItem> exerciseNumber;
    private String[] exercise_number;

    private ExeciseNameAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_exercises);
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

        // Valid only after setSupportActionBar above; the Up arrow it enables is handled as
        // android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // Must be read before fill_with_data runs, because that method switches on this field.
        position = intent.getStringExtra("position");
        title = intent.getStringExtra("title");

        getSupportActionBar().setTitle(title);

        exerciseNumber = fill_with_data();
        recyclerView = findViewById(R.id.recyclerview);

        adapter = new ExeciseNameAdapter(exerciseNumber, getApplication());
        recyclerView.setAdapter(adapter);
        // Starts as a single-column list; action_switch_layout can replace this layout manager
        // later.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.addOnItemTouchListener(new CustomRVItemTouchListener(this, recyclerView, new RecyclerViewItemClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Intent intent1 = new Intent(ListExercises.this, ShowFile.class);
                // Passes the generated file name, such as "3_2.pdf", as the "filename" extra.
                intent1.putExtra("filename", exerciseNumber.get(position).getId());
                intent1.putExtra("title", exerciseNumber.get(position).getTitle());
                startActivity(intent1);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    /**
     * Loads the titles from R.array.exerciseN for position "1" to "16" and builds one ExerciseItem
     * per title, keeping array order, with id position_index.pdf. For example, position "3" with
     * three titles gives 3_1.pdf, 3_2.pdf and 3_3.pdf.
     */
    private List<ExerciseItem> fill_with_data() {
        List<ExerciseItem> exerciseNumber = new ArrayList<>();
        // Compares the exact strings with equals; a null position makes a String switch throw
        // NullPointerException.
        switch (position) {
            case "1":
                exercise_number = getResources().getStringArray(R.array.exercise1);
                break;
            case "2":
                exercise_number = getResources().getStringArray(R.array.exercise2);
                break;
            case "3":
                exercise_number = getResources().getStringArray(R.array.exercise3);
                break;
            case "4":
                exercise_number = getResources().getStringArray(R.array.exercise4);
                break;
            case "5":
                exercise_number = getResources().getStringArray(R.array.exercise5);
                break;
            case "6":
                exercise_number = getResources().getStringArray(R.array.exercise6);
                break;
            case "7":
                exercise_number = getResources().getStringArray(R.array.exercise7);
                break;
            case "8":
                exercise_number = getResources().getStringArray(R.array.exercise8);
                break;
            case "9":
                exercise_number = getResources().getStringArray(R.array.exercise9);
                break;
            case "10":
                exercise_number = getResources().getStringArray(R.array.exercise10);
                break;
            case "11":
                exercise_number = getResources().getStringArray(R.array.exercise11);
                break;
            case "12":
                exercise_number = getResources().getStringArray(R.array.exercise12);
                break;
            case "13":
                exercise_number = getResources().getStringArray(R.array.exercise13);
                break;
            case "14":
                exercise_number = getResources().getStringArray(R.array.exercise14);
                break;
            case "15":
                exercise_number = getResources().getStringArray(R.array.exercise15);
                break;
            case "16":
                exercise_number = getResources().getStringArray(R.array.exercise16);
                break;
        }
        for (int i = 0; i < exercise_number.length; i++) {
            // i + 1 makes the file index 1-based, so the first title maps to _1.pdf.
            exerciseNumber.add(new ExerciseItem(exercise_number[i], position + "_" + (i + 1) + ".pdf"));
        }
        return exerciseNumber;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Search stays in the shared menu resource but is hidden on this screen; returning true
        // lets the menu show.
        MenuItem item = menu.findItem(R.id.action_search);
        item.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            // Any exception while building or launching the chooser is swallowed, and the item
            // still counts as handled.
            try {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                String shareText = getResources().getString(R.string.share_app);
                // Adds the store link straight after the share_app text with no separator, keyed
                // by the package name at runtime.
                shareText = shareText + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                i.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(i, "choose one"));
            } catch (Exception e) {
            }
            return true;

        } else if (id == R.id.action_rate) {
            // Opens this app's own store listing through the market scheme, using the package name
            // at runtime.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
            startActivity(intent);
            return true;
        } else if (id == R.id.action_more_solution) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID_PLACEHOLDER"));
            startActivity(intent);
            return true;
        } else if (id == R.id.action_switch_layout) {

            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            // Makes the menu rebuild, so onCreateOptionsMenu runs again and hides search again.
            supportInvalidateOptionsMenu();
            // A true result selects a single-column LinearLayoutManager and false a 3-column grid,
            // so the adapter's view type and the layout manager change together.
            boolean isList = adapter.toggleItemViewType();
            recyclerView.setLayoutManager(isList ? new LinearLayoutManager(this) : new GridLayoutManager(this, 3));
            // Rebinds every row so it is recreated with the new view type.
            adapter.notifyDataSetChanged();

            return true;

        } else if (id == android.R.id.home) {
            // Up closes this activity and returns to the screen that started it.
            finish();
            return true;
        }

        // Menu ids not handled above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
