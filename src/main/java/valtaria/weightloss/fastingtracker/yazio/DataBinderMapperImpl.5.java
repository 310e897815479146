package valtaria.weightloss.fastingtracker.yazio;


import app.text.StringDecoder;

import util.AnalyticsLogger;
import app.databinding.Layout201Binding;
import app.databinding.Layout202Binding;
import app.databinding.Layout203Binding;
import app.databinding.Layout204Binding;
import app.databinding.Layout205Binding;
import app.databinding.Layout206Binding;
import app.databinding.Layout207Binding;
import app.databinding.Layout208Binding;
import app.databinding.Layout209Binding;
import app.databinding.Layout210Binding;
import app.databinding.Layout211Binding;
import app.databinding.Layout212Binding;
import app.databinding.Layout213Binding;
import app.databinding.Layout214Binding;
import app.databinding.Layout215Binding;
import app.databinding.Layout216Binding;
import app.databinding.Layout217Binding;
import app.databinding.Layout218Binding;
import app.databinding.Layout219Binding;
import app.databinding.Layout220Binding;
import app.databinding.Layout221Binding;
import app.databinding.Layout222Binding;
import app.databinding.Layout223Binding;
import app.databinding.Layout224Binding;
import app.databinding.Layout225Binding;
import app.databinding.Layout226Binding;
import app.databinding.Layout227Binding;
import app.databinding.Layout228Binding;
import app.databinding.Layout229Binding;
import app.databinding.Layout230Binding;
import app.databinding.Layout231Binding;
import app.databinding.Layout232Binding;
import app.databinding.Layout233Binding;
import app.databinding.Layout234Binding;
import app.databinding.Layout235Binding;
import app.databinding.Layout236Binding;
import app.databinding.Layout237Binding;
import app.databinding.Layout238Binding;
import app.databinding.Layout239Binding;
import app.databinding.Layout240Binding;
import app.databinding.Layout241Binding;
import app.databinding.Layout242Binding;
import app.databinding.Layout243Binding;
import app.databinding.Layout244Binding;
import app.databinding.Layout245Binding;
import app.databinding.Layout246Binding;
import app.databinding.Layout247Binding;
import app.databinding.Layout248Binding;
import app.databinding.Layout249Binding;
import app.databinding.Layout250Binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;
import com.google.android.material.card.MaterialCardView;
import valtaria.weightloss.fastingtracker.yazio.view.RadiusCardView;
import valtaria.weightloss.fastingtracker.yazio.view.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray layoutCodes = new SparseIntArray(293);

  // Builds the binding for the given layout id once the root view's tag has been checked.
  public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case 201: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout201Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 202: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout202Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 203: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout203Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 204: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout204Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 205: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout205Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 206: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout206Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 207: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout207Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 208: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout208Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 209: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout209Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 210: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout210Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 211: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout211Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 212: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout212Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 213: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout213Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 214: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout214Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 215: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout215Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 216: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout216Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 217: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout217Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 218: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout218Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 219: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout219Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 220: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout220Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 221: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout221Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 222: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout222Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 223: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout223Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 224: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout224Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 225: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout225Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 226: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout226Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 227: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout227Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 228: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout228Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 229: {
        if (StringDecoder.decode("", "").equals(tag)) {
          Object viewsWithIds = Layout229Binding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, Layout229Binding.viewsWithIds);
          AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
          Space space5 = (Space) bindings[5];
          Space space1 = (Space) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          TextView textView2 = (TextView) bindings[2];
          Layout229Binding binding = new Layout229Binding(bindingComponent, view, imageView6, textView3, textView4, textView2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.l();
          return binding;
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 230: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout230Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 231: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout231Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 232: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout232Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 233: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout233Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 234: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout234Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 235: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout235Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 236: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout236Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 237: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout237Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 238: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout238Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 239: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout239Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 240: {
        if (StringDecoder.decode("", "").equals(tag)) {
          Object viewsWithIds = Layout240Binding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 15, null, Layout240Binding.viewsWithIds);
          ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
          Guideline guideline7 = (Guideline) bindings[7];
          AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
          AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
          AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
          AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
          AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
          ShadowLayout shadowLayout5 = (ShadowLayout) bindings[5];
          android.widget.Space space14 = (android.widget.Space) bindings[14];
          android.widget.Space space13 = (android.widget.Space) bindings[13];
          AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
          AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          Layout240Binding binding = new Layout240Binding(bindingComponent, view, imageView1, imageView2, textView3, textView4);
          binding.dirtyFlags = -1L;
          binding.imageView1.setTag(null);
          binding.imageView2.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView3.setTag(null);
          binding.textView4.setTag(null);
          binding.setRootTag(view);
          binding.l();
          return binding;
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 241: {
        if (StringDecoder.decode("", "").equals(tag)) {
          Object viewsWithIds = Layout241Binding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 16, null, Layout241Binding.viewsWithIds);
          ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          ConstraintLayout layout5 = (ConstraintLayout) bindings[5];
          AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
          AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
          AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
          AppCompatImageView imageView14 = (AppCompatImageView) bindings[14];
          AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
          ConstraintLayout layout13 = (ConstraintLayout) bindings[13];
          Space space12 = (Space) bindings[12];
          TextView textView15 = (TextView) bindings[15];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
          AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
          AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          Layout241Binding binding = new Layout241Binding(bindingComponent, view, layout1, layout0, imageView14, imageView2, layout13, textView15, textView3, textView7, textView9,
              textView11, textView4);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.l();
          return binding;
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 242: {
        if (StringDecoder.decode("", "").equals(tag)) {
          Object viewsWithIds = Layout242Binding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 17, null, Layout242Binding.viewsWithIds);
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
          Space space8 = (Space) bindings[8];
          Space space10 = (Space) bindings[10];
          Space space9 = (Space) bindings[9];
          Space space7 = (Space) bindings[7];
          Space space13 = (Space) bindings[13];
          Space space15 = (Space) bindings[15];
          Space space14 = (Space) bindings[14];
          Space space12 = (Space) bindings[12];
          Space space3 = (Space) bindings[3];
          Space space5 = (Space) bindings[5];
          Space space4 = (Space) bindings[4];
          Space space2 = (Space) bindings[2];
          AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
          AppCompatTextView textView16 = (AppCompatTextView) bindings[16];
          AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
          Layout242Binding binding = new Layout242Binding(bindingComponent, view, layout0);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.l();
          return binding;
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 243: {
        if (StringDecoder.decode("", "").equals(tag)) {
          Object viewsWithIds = Layout243Binding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, Layout243Binding.viewsWithIds);
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          Guideline guideline3 = (Guideline) bindings[3];
          AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
          View view2 = (View) bindings[2];
          Layout243Binding binding = new Layout243Binding(bindingComponent, view, layout0, imageView1, view2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.l();
          return binding;
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 244: {
        if (StringDecoder.decode("", "").equals(tag)) {
          Object viewsWithIds = Layout244Binding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 96, null, Layout244Binding.viewsWithIds);
          RadiusCardView cardView28 = (RadiusCardView) bindings[28];
          RadiusCardView cardView32 = (RadiusCardView) bindings[32];
          RadiusCardView cardView30 = (RadiusCardView) bindings[30];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          ConstraintLayout layout41 = (ConstraintLayout) bindings[41];
          ShadowLayout shadowLayout34 = (ShadowLayout) bindings[34];
          ConstraintLayout layout83 = (ConstraintLayout) bindings[83];
          MaterialCardView cardView3 = (MaterialCardView) bindings[3];
          ConstraintLayout layout18 = (ConstraintLayout) bindings[18];
          ConstraintLayout layout67 = (ConstraintLayout) bindings[67];
          TextView textView39 = (TextView) bindings[39];
          ImageView imageView87 = (ImageView) bindings[87];
          TextView textView88 = (TextView) bindings[88];
          TextView textView89 = (TextView) bindings[89];
          Space space90 = (Space) bindings[90];
          AppCompatImageView imageView86 = (AppCompatImageView) bindings[86];
          TextView textView85 = (TextView) bindings[85];
          View view84 = (View) bindings[84];
          AppCompatTextView textView16 = (AppCompatTextView) bindings[16];
          Guideline guideline95 = (Guideline) bindings[95];
          AppCompatImageView imageView78 = (AppCompatImageView) bindings[78];
          MaterialCardView cardView74 = (MaterialCardView) bindings[74];
          TextView textView81 = (TextView) bindings[81];
          TextView textView80 = (TextView) bindings[80];
          AppCompatImageView imageView77 = (AppCompatImageView) bindings[77];
          AppCompatImageView imageView76 = (AppCompatImageView) bindings[76];
          AppCompatImageView imageView79 = (AppCompatImageView) bindings[79];
          TextView textView75 = (TextView) bindings[75];
          MaterialCardView cardView68 = (MaterialCardView) bindings[68];
          TextView textView73 = (TextView) bindings[73];
          TextView textView72 = (TextView) bindings[72];
          AppCompatImageView imageView71 = (AppCompatImageView) bindings[71];
          AppCompatImageView imageView70 = (AppCompatImageView) bindings[70];
          TextView textView69 = (TextView) bindings[69];
          AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
          AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
          AppCompatImageView imageView29 = (AppCompatImageView) bindings[29];
          AppCompatImageView imageView33 = (AppCompatImageView) bindings[33];
          AppCompatImageView imageView31 = (AppCompatImageView) bindings[31];
          AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
          AppCompatTextView textView37 = (AppCompatTextView) bindings[37];
          AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
          AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
          AppCompatImageView imageView36 = (AppCompatImageView) bindings[36];
          AppCompatImageView imageView35 = (AppCompatImageView) bindings[35];
          AppCompatImageView imageView91 = (AppCompatImageView) bindings[91];
          AppCompatImageView imageView93 = (AppCompatImageView) bindings[93];
          AppCompatImageView imageView92 = (AppCompatImageView) bindings[92];
          Space space64 = (Space) bindings[64];
          Space space40 = (Space) bindings[40];
          Space space66 = (Space) bindings[66];
          Space space2 = (Space) bindings[2];
          Space space1 = (Space) bindings[1];
          Space space82 = (Space) bindings[82];
          Space space38 = (Space) bindings[38];
          Space space15 = (Space) bindings[15];
          Space space21 = (Space) bindings[21];
          Space space17 = (Space) bindings[17];
          Space space27 = (Space) bindings[27];
          Space space24 = (Space) bindings[24];
          Space space9 = (Space) bindings[9];
          Space space7 = (Space) bindings[7];
          AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
          AppCompatTextView textView54 = (AppCompatTextView) bindings[54];
          AppCompatTextView textView53 = (AppCompatTextView) bindings[53];
          AppCompatTextView textView50 = (AppCompatTextView) bindings[50];
          AppCompatTextView textView56 = (AppCompatTextView) bindings[56];
          AppCompatTextView textView55 = (AppCompatTextView) bindings[55];
          AppCompatTextView textView52 = (AppCompatTextView) bindings[52];
          AppCompatTextView textView51 = (AppCompatTextView) bindings[51];
          AppCompatTextView textView20 = (AppCompatTextView) bindings[20];
          AppCompatTextView textView23 = (AppCompatTextView) bindings[23];
          AppCompatTextView textView22 = (AppCompatTextView) bindings[22];
          AppCompatTextView textView12 = (AppCompatTextView) bindings[12];
          AppCompatTextView textView25 = (AppCompatTextView) bindings[25];
          AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
          AppCompatTextView textView19 = (AppCompatTextView) bindings[19];
          AppCompatTextView textView26 = (AppCompatTextView) bindings[26];
          AppCompatTextView textView47 = (AppCompatTextView) bindings[47];
          AppCompatTextView textView45 = (AppCompatTextView) bindings[45];
          AppCompatTextView textView42 = (AppCompatTextView) bindings[42];
          AppCompatTextView textView49 = (AppCompatTextView) bindings[49];
          AppCompatTextView textView48 = (AppCompatTextView) bindings[48];
          AppCompatTextView textView44 = (AppCompatTextView) bindings[44];
          AppCompatTextView textView43 = (AppCompatTextView) bindings[43];
          View view94 = (View) bindings[94];
          View view65 = (View) bindings[65];
          View view61 = (View) bindings[61];
          View view60 = (View) bindings[60];
          View view57 = (View) bindings[57];
          View view63 = (View) bindings[63];
          View view62 = (View) bindings[62];
          View view59 = (View) bindings[59];
          View view58 = (View) bindings[58];
          View view46 = (View) bindings[46];
          AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
          Layout244Binding binding = new Layout244Binding(bindingComponent, view, layout0, view84, textView22, textView19, textView47, textView45, textView42, textView49,
              textView44, textView43, view94, view65, view61, view60, view57, view63, view62, view59, view58,
              view46);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.l();
          return binding;
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 245: {
        if (StringDecoder.decode("", "").equals(tag)) {
          Object viewsWithIds = Layout245Binding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, Layout245Binding.viewsWithIds);
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
          Guideline guideline5 = (Guideline) bindings[5];
          Guideline guideline4 = (Guideline) bindings[4];
          Guideline guideline3 = (Guideline) bindings[3];
          Guideline guideline6 = (Guideline) bindings[6];
          AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
          Layout245Binding binding = new Layout245Binding(bindingComponent, view, layout0, layout1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.l();
          return binding;
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 246: {
        if (StringDecoder.decode("", "").equals(tag)) {
          Object viewsWithIds = Layout246Binding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 32, null, Layout246Binding.viewsWithIds);
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
          Space space9 = (Space) bindings[9];
          Space space11 = (Space) bindings[11];
          Space space10 = (Space) bindings[10];
          Space space8 = (Space) bindings[8];
          Space space5 = (Space) bindings[5];
          Space space7 = (Space) bindings[7];
          Space space6 = (Space) bindings[6];
          Space space4 = (Space) bindings[4];
          Space space18 = (Space) bindings[18];
          Space space20 = (Space) bindings[20];
          Space space19 = (Space) bindings[19];
          Space space17 = (Space) bindings[17];
          Space space14 = (Space) bindings[14];
          Space space16 = (Space) bindings[16];
          Space space15 = (Space) bindings[15];
          Space space13 = (Space) bindings[13];
          Space space28 = (Space) bindings[28];
          Space space30 = (Space) bindings[30];
          Space space29 = (Space) bindings[29];
          Space space27 = (Space) bindings[27];
          Space space23 = (Space) bindings[23];
          Space space25 = (Space) bindings[25];
          Space space24 = (Space) bindings[24];
          Space space22 = (Space) bindings[22];
          AppCompatTextView textView12 = (AppCompatTextView) bindings[12];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          AppCompatTextView textView21 = (AppCompatTextView) bindings[21];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView textView31 = (AppCompatTextView) bindings[31];
          AppCompatTextView textView26 = (AppCompatTextView) bindings[26];
          Layout246Binding binding = new Layout246Binding(bindingComponent, view, layout0, textView1, textView2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.textView1.setTag(null);
          binding.textView2.setTag(null);
          binding.setRootTag(view);
          binding.l();
          return binding;
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 247: {
        if (StringDecoder.decode("", "").equals(tag)) {
          Object viewsWithIds = Layout247Binding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, Layout247Binding.viewsWithIds);
          AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
          AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
          AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
          android.widget.Space space5 = (android.widget.Space) bindings[5];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
          AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
          Layout247Binding binding = new Layout247Binding(bindingComponent, view, textView1, textView2, textView3, textView4);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView1.setTag(null);
          binding.textView2.setTag(null);
          binding.textView3.setTag(null);
          binding.textView4.setTag(null);
          binding.setRootTag(view);
          binding.l();
          return binding;
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 248: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new Layout248Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 249: {
        if (StringDecoder.decode("", "").equals(tag)) {
          Object viewsWithIds = Layout249Binding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 15, null, Layout249Binding.viewsWithIds);
          ImageView imageView12 = (ImageView) bindings[12];
          TextView textView5 = (TextView) bindings[5];
          TextView textView13 = (TextView) bindings[13];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
          View view7 = (View) bindings[7];
          ImageView imageView10 = (ImageView) bindings[10];
          TextView textView4 = (TextView) bindings[4];
          TextView textView11 = (TextView) bindings[11];
          Space space14 = (Space) bindings[14];
          ImageView imageView8 = (ImageView) bindings[8];
          TextView textView3 = (TextView) bindings[3];
          TextView textView9 = (TextView) bindings[9];
          AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
          Layout249Binding binding = new Layout249Binding(bindingComponent, view, textView5, layout0, view7, textView4, textView3, textView2, textView1);
          binding.dirtyFlags = -1L;
          binding.textView5.setTag(null);
          binding.rootLayout.setTag(null);
          binding.textView4.setTag(null);
          binding.textView3.setTag(null);
          binding.textView2.setTag(null);
          binding.textView1.setTag(null);
          binding.setRootTag(view);
          binding.l();
          return binding;
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
      case 250: {
        if (StringDecoder.decode("", "").equals(tag)) {
          Object viewsWithIds = Layout250Binding.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, null, Layout250Binding.viewsWithIds);
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
          CardView cardView10 = (CardView) bindings[10];
          AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          Space space8 = (Space) bindings[8];
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          TextView textView5 = (TextView) bindings[5];
          View view9 = (View) bindings[9];
          View view3 = (View) bindings[3];
          Layout250Binding binding = new Layout250Binding(bindingComponent, view, layout0, layout6, cardView10, imageView4, textView2, textView1, textView5, view9, view3);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.imageView4.setTag(null);
          binding.textView2.setTag(null);
          binding.textView1.setTag(null);
          binding.textView5.setTag(null);
          binding.view3.setTag(null);
          binding.setRootTag(view);
          binding.l();
          return binding;
        }
        throw new IllegalArgumentException(AnalyticsLogger.buildMessage("", "", new StringBuilder(), tag));
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
