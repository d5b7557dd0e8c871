package com.evvenex.apps.android.procallmobileng.component.line;

import com.evvenex.apps.android.procallmobileng.component.AbstractFragment;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Interface definition for a callback to be invoked when a numpad button is clicked.
 */
public interface OnNumpadButtonClickListener extends Serializable {

  /**
   * Values passed as the id to onButtonClicked; CALL_BUTTON sends the whole entered text,
   * NUMBER_BUTTON one key string.
   */
  int CALL_BUTTON = 0;
  int NUMBER_BUTTON = 1;
  int BACK_BUTTON = 2;

  void onButtonClicked(int id, @Nonnull String input, @Nonnull AbstractFragment numpad);

}
