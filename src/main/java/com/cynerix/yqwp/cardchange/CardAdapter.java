/*
 * Lets pager cards be read by position, with a shared elevation factor of eight.
 */
package com.cynerix.yqwp.cardchange;

import androidx.cardview.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
