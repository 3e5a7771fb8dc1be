/*
 * Binds MateriActivity's rView to the RecyclerView with id recycler_menu, and unbind clears that
 * reference. It is the ButterKnife binding class that ButterKnife.bind(this) uses for
 * MateriActivity.
 */
package com.evlatec.kisisoalunsd;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MateriActivity_ViewBinding implements Unbinder {
  private MateriActivity target;

  public MateriActivity_ViewBinding(MateriActivity target) {
    // Searches the window's whole decor view, so recycler_menu can be anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MateriActivity_ViewBinding(MateriActivity target, View source) {
    this.target = target;

    // ButterKnife throws here if recycler_menu is missing or is not a RecyclerView.
    target.rView = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'rView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MateriActivity target = this.target;
    // A second unbind call fails, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
  }
}
