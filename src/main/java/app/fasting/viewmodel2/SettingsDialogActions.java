package app.fasting.viewmodel2;

import app.analytics3.AnalyticsEvents;

import app.text.StringDecoder;

import app.ui.ListRequestHandler;

import app.picker.FastingDialogFragment;

import android.content.Context;

/**
 * Fasting dialog listener tied to a StartTimeViewModel. Each of its four callbacks builds an
 * analytics label from the context and logs an event. The enabled flag chooses between two
 * branches that make the same calls. The cancel callback alone first asks the view model to edit
 * the start time for itemId, and only then logs.
 */
public final class SettingsDialogActions implements FastingDialogFragment.FastingListener {

  /**
   * Decides which branch each callback takes.
   */
  public final boolean enabled;

  public final StartTimeViewModel item;
  /**
   * Used only as the argument to editStartTime on cancel.
   */
  public final long itemId;
  /**
   * Used for building the label, for logging, and for the view-model call.
   */
  public final Context context;

  public SettingsDialogActions(boolean enabled, Context context, StartTimeViewModel item, long itemId) {
    this.enabled = enabled;
    this.context = context;
    this.item = item;
    this.itemId = itemId;
  }

  @Override
  public final void onConfirm() {
    if (enabled) {
      // The label comes from the context plus fixed arguments and is logged with a decoded event
      // name.
      String label = ListRequestHandler.buildLabel("", "", context, "context", "setItem");
      AnalyticsEvents.log(context, StringDecoder.decode("", ""), label);
    } else {
      String label = ListRequestHandler.buildLabel("", "", context, "context", "setItem");
      AnalyticsEvents.log(context, StringDecoder.decode("", ""), label);
    }
  }

  @Override
  public final void onCancel() {
    // The edit happens before logging, so if it throws, the event is never logged.
    item.editStartTime(context, itemId);

    if (enabled) {
      String label = ListRequestHandler.buildLabel("", "", context, "context", "setItem");
      AnalyticsEvents.log(context, StringDecoder.decode("", ""), label);
    } else {
      String label = ListRequestHandler.buildLabel("", "", context, "context", "setItem");
      AnalyticsEvents.log(context, StringDecoder.decode("", ""), label);
    }
  }

  @Override
  public final void onReset() {
    if (enabled) {
      String label = ListRequestHandler.buildLabel("", "", context, "context", "setItem");
      AnalyticsEvents.log(context, StringDecoder.decode("", ""), label);
    } else {
      String label = ListRequestHandler.buildLabel("", "", context, "context", "setItem");
      AnalyticsEvents.log(context, StringDecoder.decode("", ""), label);
    }
  }

  @Override
  public final void dismiss() {
    if (enabled) {
      String label = ListRequestHandler.buildLabel("", "", context, "context", "setItem");
      AnalyticsEvents.log(context, StringDecoder.decode("", ""), label);
    } else {
      String label = ListRequestHandler.buildLabel("", "", context, "context", "setItem");
      AnalyticsEvents.log(context, StringDecoder.decode("", ""), label);
    }
  }

}
