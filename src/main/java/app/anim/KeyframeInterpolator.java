/*
 * Finds the pair of neighbouring entries in values that surrounds an input between 0 and 1, along
 * with how far the input lies through that segment, and passes them to b_2.e. Inputs at or beyond
 * either end return 0 or 1.
 */
package app.anim;

import android.support.v4.media.b_2;
import android.view.animation.Interpolator;

/**
 * Interpolator that interpolates linearly between equally spaced values.
 */
public abstract class KeyframeInterpolator implements Interpolator {
   public final float[] values;
   public final float step;

   public KeyframeInterpolator(float[] values) {
      this.values = values;
      this.step = 1f / (values.length - 1);
   }

   @Override
   public float getInterpolation(float input) {
      if (input >= 1) {
         return 1;
      } else if (input <= 0) {
         return 0;
      }
      // With 5 values, step is 0.25. For input 0.6, index is 2 and the fraction is (0.6 - 0.5) /
      // 0.25 = 0.4. The min keeps index + 1 inside the array.
      int index = Math.min((int) (input * (values.length - 1)), values.length - 2);
      return b_2.e(values[index + 1], values[index], (input - index * step) / step, values[index]);
   }
}
