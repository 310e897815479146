/*
 * Holds the views of a card layout: two MaterialCardView containers, eleven text views, four
 * icons, a WaveLoadingView and a divider. It also holds a MutableLiveData of FastingProgress in
 * mStateLiveData. Each view is stored once by the constructor in the order of its parameters,
 * while mStateLiveData is left for a caller to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

import app.fasting.FastingProgress;
import valtaria.weightloss.fastingtracker.yazio.view.water.WaveLoadingView;

public abstract class WaterCardBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  /**
   * WaveLoadingView is the only custom view type here; every other field is a framework, AppCompat
   * or Material view.
   */
  @NonNull
  public final WaveLoadingView waveView;

  @NonNull
  public final View dividerOne;

  /**
   * It is not final and not set by the constructor, so it is null until assigned. Because it is a
   * MutableLiveData, its value can change after assignment without the field being replaced.
   */
  public MutableLiveData<FastingProgress> mStateLiveData;

  public WaterCardBinding2(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView cardOne, TextView textOne, TextView textTwo, AppCompatImageView iconOne,
      AppCompatImageView iconTwo, TextView textThree, TextView textFour, MaterialCardView cardTwo,
      TextView textFive, TextView textSix, TextView textSeven, AppCompatImageView iconThree,
      AppCompatImageView iconFour, TextView textEight, TextView textNine, TextView textTen,
      TextView textEleven, WaveLoadingView waveView, View dividerOne) {
    // One observable-field slot is reserved, so the base class can track one watched value.
    super(_bindingComponent, _root, 1);
    this.cardOne = cardOne;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.cardTwo = cardTwo;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.waveView = waveView;
    this.dividerOne = dividerOne;
  }
}
