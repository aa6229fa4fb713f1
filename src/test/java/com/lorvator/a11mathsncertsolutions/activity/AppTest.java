/*
 * Robolectric tests that drive the screens end to end: tapping a chapter, then an exercise, until
 * a PDF page is rendered, and using each toolbar menu action. The helpers keep the current
 * activity and its RecyclerView in fields, so start must run before tap. Each tap or click returns
 * the next Intent the activity started.
 */
package com.lorvator.a11mathsncertsolutions.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvator.a11mathsncertsolutions.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private AppCompatActivity activity;
    private RecyclerView list;

    private void start(Class<? extends AppCompatActivity> cls, Intent intent) {
        // setup runs the activity through create, start, resume and becoming visible, so its views
        // and menu exist. list is null for screens without that RecyclerView.
        activity = Robolectric.buildActivity(cls, intent).setup().get();
        list = activity.findViewById(R.id.recyclerview);
    }

    private Intent tap(int row) {
        // Touches 9 px inside the row's top-left corner. The up event follows down after 9 ms,
        // well short of the long-press timeout, so the detector reports a single tap.
        float y = list.getChildAt(row).getY() + 9;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 9, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 9, y, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent click(int id) {
        shadowOf(activity).clickMenuItem(id);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void chapterShowsItsExercisesAndTheirPdfs() {
        start(MainActivity.class, new Intent());
        Intent chapter = tap(0);
        assertEquals(ListExercises.class, shadowOf(chapter).getIntentClass());
        start(ListExercises.class, chapter);
        assertEquals("Sets", activity.getSupportActionBar().getTitle());
        start(ShowFile.class, tap(1));
        assertEquals("Exercise 1.2", activity.getTitle());
        // The content's first child is the ScrollView, whose first child holds the pages. The
        // pixel at (150, 200) of page one is checked against a known colour.
        ViewGroup scroll = (ViewGroup) activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        ImageView page = (ImageView) ((ViewGroup) scroll.getChildAt(0)).getChildAt(0);
        assertEquals(0xFFBF3326, ((BitmapDrawable) page.getDrawable()).getBitmap().getPixel(150, 200));
    }

    @Test
    public void menuSwitchesLayoutOpensLinksAndUpCloses() {
        start(ListExercises.class, new Intent().putExtra("position", "1"));
        assertFalse(activity.<Toolbar>findViewById(R.id.tool_bar).getMenu().findItem(R.id.action_search).isVisible());
        click(R.id.action_switch_layout);
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(android.R.layout.simple_gallery_item, list.getAdapter().getItemViewType(0));
        click(R.id.action_switch_layout);
        assertEquals(android.R.layout.simple_list_item_1, list.getAdapter().getItemViewType(0));
        String link = "details?id=" + activity.getPackageName();
        // Share goes through a chooser, so the send Intent holding the text is nested under
        // EXTRA_INTENT.
        Intent send = click(R.id.action_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_app) + "https://play.google.com/store/apps/" + link, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("market://" + link, click(R.id.action_rate).getDataString());
        assertTrue(click(R.id.action_more_solution).getDataString().endsWith("DEVELOPER_ID_PLACEHOLDER"));
        // Selecting the Up item finishes the activity.
        click(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
