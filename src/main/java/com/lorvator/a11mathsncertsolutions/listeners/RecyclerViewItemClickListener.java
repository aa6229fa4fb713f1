/*
 * Callback that touch listeners use to report taps and long presses by adapter position.
 */
package com.lorvator.a11mathsncertsolutions.listeners;

import android.view.View;

public interface RecyclerViewItemClickListener {
    public void onClick(View view, int position);
    public void onLongClick(View view, int position);

}
