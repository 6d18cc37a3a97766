/*
 * Holds five float values (right, left, top, bottom and scale) on top of BaseState, and is marked
 * Cloneable.
 */
package app.bottombar;

import state.BaseState;

public class FabTransformState extends BaseState implements Cloneable {
    public float rightValue;
    public float leftValue;
    public float topValue;
    public float bottomValue;
    public float scaleValue;
}
