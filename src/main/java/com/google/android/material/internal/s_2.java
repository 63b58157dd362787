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

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.resources.ViewInsetsAttrs;

public class s_2 {
   /**
    * Reads three boolean style attributes and adds the matching system-window insets to the view's
    * original padding. The result is then passed on to listener, which may be null.
    */
   public static void a(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes, final e_2 listener) {
      TypedArray typedArray = view.getContext().obtainStyledAttributes(attrs, ViewInsetsAttrs.Insets, defStyleAttr, defStyleRes);
      final boolean paddingBottom = typedArray.getBoolean(ViewInsetsAttrs.Insets_paddingBottomSystemWindowInsets, false);
      final boolean paddingLeft = typedArray.getBoolean(ViewInsetsAttrs.Insets_paddingLeftSystemWindowInsets, false);
      final boolean paddingRight = typedArray.getBoolean(ViewInsetsAttrs.Insets_paddingRightSystemWindowInsets, false);
      typedArray.recycle();
      b(view, new e_2() {
            @Override
            public WindowInsetsCompat a(View insetsView, WindowInsetsCompat insets, s_2.f_2 padding) {
               if (paddingBottom)
                  padding.d += insets.getSystemWindowInsetBottom(); 
               boolean isRtl = s_2.h(insetsView);
               if (paddingLeft) {
                  // In right-to-left layout the left edge is the end side, so the left inset goes
                  // to c (end) rather than a (start).
                  if (isRtl) {
                     padding.c += insets.getSystemWindowInsetLeft();
                  } else {
                     padding.a += insets.getSystemWindowInsetLeft();
                  } 
               }
               if (paddingRight) {
                  // This mirrors the left case: in right-to-left layout the right inset belongs to
                  // the start side.
                  if (isRtl) {
                     padding.a += insets.getSystemWindowInsetRight();
                  } else {
                     padding.c += insets.getSystemWindowInsetRight();
                  } 
               }
               padding.a(insetsView);
               e_2 insetsListener = listener;
               return (insetsListener != null) ? insetsListener.a(insetsView, insets, padding) : insets;
            }
         });
   }
   
   public static void b(final View view, final e_2 listener) {
      // The padding is captured once, before any insets arrive. Each dispatch works on a fresh
      // copy, so repeated inset passes never stack on padding that was already added.
      final f_2 initialPadding = new f_2(ViewCompat.getPaddingStart(view), view.getPaddingTop(), ViewCompat.getPaddingEnd(view), view.getPaddingBottom());
      ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View insetsView, WindowInsetsCompat insets) {
               return listener.a(insetsView, insets, new s_2.f_2(initialPadding));
            }
         });
      // Requests an insets pass so the listener sees the current insets.
      j(view);
   }
   
   public static float c(Context context, int value) {
      // Unit 1 is dp, so 8 at density 2.0 gives 16.0 pixels.
      return TypedValue.applyDimension(1, value, context.getResources().getDisplayMetrics());
   }
   
   public static ViewGroup d(View view) {
      if (view == null)
         return null; 
      View rootView = view.getRootView();
      ViewGroup viewGroup = (ViewGroup)rootView.findViewById(android.R.id.content);
      if (viewGroup != null)
         return viewGroup; 
      // Falls back to the root only when it is a different view group. A detached view is its own
      // root and yields null.
      if (rootView != view && rootView instanceof ViewGroup)
         return (ViewGroup)rootView; 
      return null;
   }
   
   public static ViewOverlayImpl e(View view) {
      return f(d(view));
   }
   
   public static ViewOverlayImpl f(View view) {
      return (view == null) ? null : ((Build.VERSION.SDK_INT >= 18) ? new ViewOverlayApi18(view) : ViewOverlayApi14.createFrom(view));
   }
   
   public static float g(View view) {
      // Sums the value over every ancestor that is a View, without counting the view itself. The
      // walk stops at the first parent that is not a View.
      float f = 0.0F;
      for (ViewParent viewParent = view.getParent(); viewParent instanceof View; viewParent = viewParent.getParent())
         f += ViewCompat.getElevation((View)viewParent); 
      return f;
   }
   
   public static boolean h(View view) {
      return (ViewCompat.getLayoutDirection(view) == 1);
   }
   
   public static PorterDuff.Mode i(int value, PorterDuff.Mode defaultMode) {
      // Codes 3, 5, 9, 14, 15 and 16 map to SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and ADD.
      // Any other code yields defaultMode.
      return (value != 3) ? ((value != 5) ? ((value != 9) ? ((value != 14) ? ((value != 15) ? ((value != 16) ? defaultMode : PorterDuff.Mode.ADD) : PorterDuff.Mode.SCREEN) : PorterDuff.Mode.MULTIPLY) : PorterDuff.Mode.SRC_ATOP) : PorterDuff.Mode.SRC_IN) : PorterDuff.Mode.SRC_OVER;
   }
   
   public static void j(View view) {
      // If the view is already attached, insets are requested at once. Otherwise the request waits
      // for the first attach and then unregisters, so later re-attaches do not request again.
      if (ViewCompat.isAttachedToWindow(view)) {
         ViewCompat.requestApplyInsets(view);
      } else {
         view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
               @Override
               public void onViewAttachedToWindow(View attachedView) {
                  attachedView.removeOnAttachStateChangeListener(this);
                  ViewCompat.requestApplyInsets(attachedView);
               }
               
               @Override
               public void onViewDetachedFromWindow(View detachedView) {}
            });
      } 
   }
   
   public static void k(final View view) {
      view.requestFocus();
      // The keyboard call is posted so it runs after the focus request has been handled.
      view.post(new Runnable() {
            @Override
            public void run() {
               ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
            }
         });
   }
   
   public static interface e_2 {
      WindowInsetsCompat a(View view, WindowInsetsCompat insets, s_2.f_2 padding);
   }
   
   /**
    * Padding in layout-relative terms: a is start, b top, c end and d bottom, as the constructor
    * assigns them.
    */
   public static class f_2 {
      public int d;
      
      public int a;
      
      public int c;
      
      public int b;
      
      public f_2(int start, int top, int end, int bottom) {
         this.a = start;
         this.b = top;
         this.c = end;
         this.d = bottom;
      }
      
      public f_2(f_2 other) {
         this.a = other.a;
         this.b = other.b;
         this.c = other.c;
         this.d = other.d;
      }
      
      public void a(View view) {
         ViewCompat.setPaddingRelative(view, this.a, this.b, this.c, this.d);
      }
   }
}
