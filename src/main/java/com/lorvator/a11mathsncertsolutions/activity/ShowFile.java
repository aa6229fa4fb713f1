/*
 * Loads the PDF asset named by the "filename" extra and renders each page to a bitmap. The bitmaps
 * are stacked as ImageViews in a vertical LinearLayout inside a ScrollView, and the "title" extra
 * becomes the screen title.
 */
package com.lorvator.a11mathsncertsolutions.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;

/**
 * Shows every page of the PDF asset "filename", one under another
 */
public class ShowFile extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        LinearLayout pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(pages);
        setContentView(scrollView);

        // Initialises PdfBox-Android with the application context before any document is loaded.
        PDFBoxResourceLoader.init(getApplicationContext());
        // The document is closed once all pages are rendered. A failed open or render leaves only
        // the pages added so far, possibly none.
        try (PDDocument document = PDDocument.load(getAssets().open(getIntent().getStringExtra("filename")))) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                ImageView page = new ImageView(this);
                page.setImageBitmap(renderer.renderImage(i));
                pages.addView(page);
            }
        } catch (IOException e) {
        }
    }
}
