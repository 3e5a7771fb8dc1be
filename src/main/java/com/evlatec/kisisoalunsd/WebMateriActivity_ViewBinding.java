/*
 * Connects WebMateriActivity's webView field to the view with id webView, and unbind sets the
 * field back to null. The one-argument constructor searches the activity's whole decor view.
 * findRequiredViewAsType fails if that view is missing or has another type.
 */
package com.evlatec.kisisoalunsd;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebMateriActivity_ViewBinding implements Unbinder {
  private WebMateriActivity target;

  public WebMateriActivity_ViewBinding(WebMateriActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebMateriActivity_ViewBinding(WebMateriActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebMateriActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
