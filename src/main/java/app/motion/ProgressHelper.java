/*
 * Helper view that keeps a progress value and reads two boolean flags from XML attributes. On each
 * progress update it collects views from its parent layout into a cached array. The transition
 * callbacks are accepted but do nothing.
 */
package app.motion;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.a_2;

import app.res.Styleable;

public class ProgressHelper extends a_2 implements TransitionLayout.TransitionListener {
   /**
    * Last value given to setProgress, returned unchanged by getProgress. No range is enforced.
    */
   public float progress;
   public View[] referencedViews;
   public boolean useTransitionFlag;
   public boolean hideFlag;

   /**
    * Reads the PROGRESS_HELPER attributes after the superclass has processed the set. Index 1 sets
    * useTransitionFlag and index 0 sets hideFlag, each defaulting to its current value, so an
    * absent attribute leaves the field unchanged.
    */
   @Override
   public void i(AttributeSet attrs) {
      super.i(attrs);
      if (attrs != null) {
         TypedArray a = this.getContext().obtainStyledAttributes(attrs, Styleable.PROGRESS_HELPER);
         int count = a.getIndexCount();

         for (int i = 0; i < count; ++i) {
            int attr = a.getIndex(i);
            if (attr == 1) {
               this.useTransitionFlag = a.getBoolean(attr, this.useTransitionFlag);
            } else if (attr == 0) {
               this.hideFlag = a.getBoolean(attr, this.hideFlag);
            }
         }
         // Recycling releases the TypedArray, so it must come after the last read.
         a.recycle();
      }
   }

   /**
    * Both transition callbacks are empty, so progress changes only through setProgress.
    */
   @Override
   public void onTransitionStarted(TransitionLayout layout, int startId, int endId) {
   }

   @Override
   public void onTransitionChange(TransitionLayout layout, int startId, int endId, float progress) {
   }

   /**
    * Stores v, then refreshes the array i when d_3 is positive. The existing array is reused when
    * its length equals d_3 and reallocated otherwise. For example, d_3 of 3 with a length-2 array
    * allocates a new length-3 one.
    */
   public void setProgress(float v) {
      this.progress = v;
      if (this.d_3 > 0) {
         // The cast throws ClassCastException if the parent is not a ConstraintLayout.
         ConstraintLayout parent = (ConstraintLayout)this.getParent();
         if (this.i == null || this.i.length != this.d_3) {
            this.i = new View[this.d_3];
         }

         for (int i = 0; i < this.d_3; ++i) {
            int id = c[i];
            View view = parent.e(id);
            this.i[i] = view;
         }

         // referencedViews aliases the same array as i, so the next refill overwrites its entries
         // in place.
         this.referencedViews = this.i;
         int j = 0;

         for (int n = this.d_3; j < n; ++j) {
            View view = this.referencedViews[j];
         }
      } else {
         ViewGroup g = (ViewGroup)this.getParent();
         int i = 0;

         for (int n = g.getChildCount(); i < n; ++i) {
            View child = g.getChildAt(i);
            ProgressHelper va = child instanceof ProgressHelper ? (ProgressHelper) child : null;
         }
      }
   }

   public float getProgress() {
      return this.progress;
   }

   protected ProgressHelper() {
      super(null);
   }

}
