/*
 * Callback with no arguments, invoked to signal an OK click.
 */
package com.zensaren.myInterface;

public interface OnOkClick {
   void onOkClicked();
}
