/*
 * Turns system window insets into padding on chosen edges, and offers small view helpers:
 * dp-to-pixel conversion, lookup of a window's content view and its overlay, summed ancestor
 * elevation, layout direction, tint-mode mapping, and focus with the soft keyboard. The inset path
 * runs in a fixed order. The attribute-reading doOnApplyWindowInsets reads three edge flags and
 * wraps the caller's listener. The two-argument version then records the view's padding once and
 * hands every inset dispatch a fresh copy of it. Finally a dispatch is requested, at once if
 * attached or else on the next attach.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.R;

public class ViewUtilities {
   public static void doOnApplyWindowInsets(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes, final OnApplyWindowInsetsListener listener) {
      // Only the three booleans are kept, so the array is recycled before the listener is
      // installed; each flag is false unless the style or attributes set it.
      TypedArray typedArray = view.getContext().obtainStyledAttributes(attrs, R.styleable.Insets, defStyleAttr, defStyleRes);
      final boolean paddingBottom = typedArray.getBoolean(R.styleable.Insets_paddingBottomSystemWindowInsets, false);
      final boolean paddingLeft = typedArray.getBoolean(R.styleable.Insets_paddingLeftSystemWindowInsets, false);
      final boolean paddingRight = typedArray.getBoolean(R.styleable.Insets_paddingRightSystemWindowInsets, false);
      typedArray.recycle();
      doOnApplyWindowInsets(view, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View insetsView, WindowInsetsCompat insets, RelativePadding padding) {
               // Only the bottom, left and right insets are considered; the top inset is never
               // added. The padding here is a copy of the recorded padding, so a bottom of 8 with
               // an inset of 48 gives 56 on every pass rather than a growing sum.
               if (paddingBottom)
                  padding.bottom += insets.getSystemWindowInsetBottom(); 
               boolean isRtl = isLayoutRtl(insetsView);
               if (paddingLeft) {
                  // In right-to-left layout the left edge is the end side, so the left inset goes
                  // to the end rather than the start.
                  if (isRtl) {
                     padding.end += insets.getSystemWindowInsetLeft();
                  } else {
                     padding.start += insets.getSystemWindowInsetLeft();
                  } 
               }
               // This mirrors the left case: in right-to-left layout the right edge is the start
               // side.
               if (paddingRight) {
                  if (isRtl) {
                     padding.start += insets.getSystemWindowInsetRight();
                  } else {
                     padding.end += insets.getSystemWindowInsetRight();
                  } 
               }
               // Padding is applied before the caller's listener runs, so that listener sees the
               // adjusted values. Without a listener the insets are returned unchanged.
               padding.applyToView(insetsView);
               OnApplyWindowInsetsListener insetsListener = listener;
               return (insetsListener != null) ? insetsListener.onApplyWindowInsets(insetsView, insets, padding) : insets;
            }
         });
   }
   
   public static void doOnApplyWindowInsets(final View view, final OnApplyWindowInsetsListener listener) {
      // Recorded once, at registration; padding set on the view later by other code is not
      // reflected in the copies handed out below.
      final RelativePadding initialPadding = new RelativePadding(ViewCompat.getPaddingStart(view), view.getPaddingTop(), ViewCompat.getPaddingEnd(view), view.getPaddingBottom());
      ViewCompat.setOnApplyWindowInsetsListener(view, new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View insetsView, WindowInsetsCompat insets) {
               // A new copy per dispatch leaves initialPadding untouched, so every pass starts
               // from the same base.
               return listener.onApplyWindowInsets(insetsView, insets, new RelativePadding(initialPadding));
            }
         });
      // This asks for a dispatch so the listener runs once without waiting for some other inset
      // change.
      requestApplyInsetsWhenAttached(view);
   }
   
   public static float dpToPx(Context context, int value) {
      // 8 dp at density 2.0 gives 16.0 pixels.
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
   }
   
   public static ViewGroup getContentView(View view) {
      // A null view yields null, and so do getContentViewOverlay and getOverlay for it.
      if (view == null)
         return null; 
      View rootView = view.getRootView();
      ViewGroup viewGroup = rootView.findViewById(android.R.id.content);
      if (viewGroup != null)
         return viewGroup; 
      // This falls back to the root when it is a ViewGroup other than the view passed in; a view
      // with no parent is its own root and gives null here.
      if (rootView != view && rootView instanceof ViewGroup)
         return (ViewGroup)rootView; 
      return null;
   }
   
   public static ViewOverlayImpl getContentViewOverlay(View view) {
      return getOverlay(getContentView(view));
   }
   
   public static ViewOverlayImpl getOverlay(View view) {
      // A null view gives null; otherwise the wrapper type depends on whether the device runs API
      // 18 or later.
      return (view == null) ? null : ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) ? new ViewOverlayApi18(view) : ViewOverlayApi14.createFrom(view));
   }
   
   public static float getParentAbsoluteElevation(View view) {
      float f = 0.0F;
      // The loop stops at the first parent that is not a View, such as the view root, and the
      // view's own elevation is left out; parents at 2 and 4 give 6.
      for (ViewParent viewParent = view.getParent(); viewParent instanceof View; viewParent = viewParent.getParent())
         f += ViewCompat.getElevation((View)viewParent); 
      return f;
   }
   
   public static boolean isLayoutRtl(View view) {
      return (ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL);
   }
   
   public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
      // Maps 3 to SRC_OVER, 5 to SRC_IN, 9 to SRC_ATOP, 14 to MULTIPLY, 15 to SCREEN and 16 to
      // ADD; any other value, such as 7, returns defaultMode.
      return (value != 3) ? ((value != 5) ? ((value != 9) ? ((value != 14) ? ((value != 15) ? ((value != 16) ? defaultMode : PorterDuff.Mode.ADD) : PorterDuff.Mode.SCREEN) : PorterDuff.Mode.MULTIPLY) : PorterDuff.Mode.SRC_ATOP) : PorterDuff.Mode.SRC_IN) : PorterDuff.Mode.SRC_OVER;
   }
   
   public static void requestApplyInsetsWhenAttached(View view) {
      if (ViewCompat.isAttachedToWindow(view)) {
         ViewCompat.requestApplyInsets(view);
      } else {
         view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
               @Override
               public void onViewAttachedToWindow(View attachedView) {
                  // The listener removes itself first, so the request happens on the first attach
                  // only.
                  attachedView.removeOnAttachStateChangeListener(this);
                  ViewCompat.requestApplyInsets(attachedView);
               }
               
               @Override
               public void onViewDetachedFromWindow(View detachedView) {}
            });
      } 
   }
   
   public static void requestFocusAndShowKeyboard(final View view) {
      view.requestFocus();
      // Showing the keyboard is posted to the view's queue, so it runs on a later loop pass after
      // requestFocus has returned.
      view.post(new Runnable() {
            @Override
            public void run() {
               ((InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
         });
   }
   
   /**
    * Called once per inset dispatch with a padding copy the callee may change; the insets it
    * returns go back to the framework.
    */
   public static interface OnApplyWindowInsetsListener {
      WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding padding);
   }
   
   /**
    * Padding in layout-relative terms: start, top, end and bottom.
    */
   public static class RelativePadding {
      public int bottom;
      
      public int start;
      
      public int end;
      
      public int top;
      
      public RelativePadding(int start, int top, int end, int bottom) {
         this.start = start;
         this.top = top;
         this.end = end;
         this.bottom = bottom;
      }
      
      /**
       * Copies all four fields, so later changes to this instance leave other untouched; each
       * inset pass gets its own instance this way.
       */
      public RelativePadding(RelativePadding other) {
         this.start = other.start;
         this.top = other.top;
         this.end = other.end;
         this.bottom = other.bottom;
      }
      
      public void applyToView(View view) {
         // Start and end are resolved to left and right by the view's layout direction.
         ViewCompat.setPaddingRelative(view, this.start, this.top, this.end, this.bottom);
      }
   }
}
