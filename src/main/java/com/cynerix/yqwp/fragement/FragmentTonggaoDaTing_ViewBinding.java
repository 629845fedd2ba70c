/*
 * Binds two views of a fragment's layout to its fields and sends clicks on both to one debounced
 * click handler. The constructor looks up each required view, casts it into the target's field,
 * keeps the raw view, and attaches the listener. unbind must run once afterward, clearing fields
 * and listeners.
 */
package com.cynerix.yqwp.fragement;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.cardview.StackCardsView;

public class FragmentTonggaoDaTing_ViewBinding implements Unbinder {
  private FragmentTonggaoDaTing target;

  private View cardChangeView;

  private View cardsView;

  @UiThread
  public FragmentTonggaoDaTing_ViewBinding(FragmentTonggaoDaTing target, View source) {
    this.target = target;

    View view;
    // The description is reported in the lookup's error if the id is absent from the source.
    view = Utils.findRequiredView(source, R.id.card_change, "field 'cardChange' and method 'onViewClicked'");
    target.cardChange = Utils.castView(view, R.id.card_change, "field 'cardChange'", ImageView.class);
    cardChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cards, "field 'mCardsView' and method 'onViewClicked'");
    target.mCardsView = Utils.castView(view, R.id.cards, "field 'mCardsView'", StackCardsView.class);
    cardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTonggaoDaTing target = this.target;
    // A null target marks the bindings as cleared, so a second unbind throws instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardChange = null;
    target.mCardsView = null;

    // Listeners are removed through the stored views because the target's fields were already
    // nulled above.
    cardChangeView.setOnClickListener(null);
    cardChangeView = null;
    cardsView.setOnClickListener(null);
    cardsView = null;
  }
}
