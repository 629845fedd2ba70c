/*
 * Shows one card inflated from fragment_adapter and keeps its CardView, whose max elevation
 * becomes eight times its starting elevation.
 */
package com.cynerix.yqwp.cardchange;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.cynerix.yqwp.R;

public class CardFragment extends Fragment {

    private CardView mCardView;

    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_adapter, container, false);

        // The layout must contain a CardView with id cardView; otherwise the next call fails.
        mCardView = (CardView) view.findViewById(R.id.cardView);

        // For example, a starting elevation of 2 gives a max elevation of 16.
        mCardView.setMaxCardElevation(mCardView.getCardElevation()
                * CardAdapter.MAX_ELEVATION_FACTOR);

        return view;
    }

    /**
     * Returns null until onCreateView has run.
     */
    public CardView getCardView() {
        return mCardView;
    }
}
