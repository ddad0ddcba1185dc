/*
 * Holds one timed shake whose value falls linearly from 1 to 0 over its duration in ticks. tick
 * advances it, getStrength blends the last two values by the partial tick, applies the easing and
 * scales by strength, and isFinished reports when age reaches duration.
 */
package dev.rbn.bleedylib.api.screenshake;

import net.minecraft.class_12301;
import net.minecraft.class_3532;

public class Screenshake {

    private final int duration;
    private final float strength;
    private final class_12301 easingType;

    private int age;
    private float prevValue;
    private float value;

    public Screenshake(int duration, float strength, class_12301 easingType) {
        this.duration = duration;
        this.strength = strength;
        this.easingType = easingType;
        this.age = 0;
        this.value = 1;
        this.prevValue = 1;
    }

    public void tick() {
        this.prevValue = this.value;
        this.age++;

        // Example: with duration 20, after 5 ticks progress is 0.25 and value 0.75. The clamp
        // keeps value at 0 once age passes duration.
        float progress = class_3532.method_15363((float) age / this.duration, 0f, 1f);

        this.value = 1 - progress;
    }

    public float getStrength(float tickDelta) {
        float interpolated = class_3532.method_16439(tickDelta, this.prevValue, this.value);
        return this.easingType.apply(interpolated) * this.strength;
    }

    public boolean isFinished() {
        return this.age >= this.duration;
    }

}
