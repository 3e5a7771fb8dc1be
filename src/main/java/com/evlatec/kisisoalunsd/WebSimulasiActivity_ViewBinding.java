/*
 * Sets WebSimulasiActivity's webView field to the view with id webView when constructed, and
 * unbind clears it. A second call to unbind throws IllegalStateException, because target is
 * already null after the first.
 */
package com.evlatec.kisisoalunsd;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebSimulasiActivity_ViewBinding implements Unbinder {
  private WebSimulasiActivity target;

  public WebSimulasiActivity_ViewBinding(WebSimulasiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebSimulasiActivity_ViewBinding(WebSimulasiActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebSimulasiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
