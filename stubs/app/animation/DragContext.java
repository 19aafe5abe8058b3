// Stand-in under an invented name: animation-core's AnimationScope (1.8.2; its state and cancel are
// internal), as the animateDecay / animateTo blocks merged into app.flow.CompositeLambda read it:
// position = the value state, velocity = the velocity vector, animation.converter = the type converter
// (convert = convertFromVector), running = the isRunning state, onStop = cancelAnimation's callback.
package app.animation;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import app.functions.Action0;
import app.runtime.StateHolder;

public final class DragContext {
    public final StateHolder position;
    public final Animation animation;
    public AnimationVector velocity;
    public final StateHolder running = new StateHolder(true);
    public final Action0<?> onStop;

    public DragContext(Object initialValue, AnimationVector velocity, TwoWayConverter<Object, AnimationVector> converter, Action0<?> onStop) {
        this.position = new StateHolder(initialValue);
        this.velocity = velocity;
        this.animation = new Animation(new Converter(converter));
        this.onStop = onStop;
    }

    public static final class Animation {
        public final Converter converter;

        public Animation(Converter converter) {
            this.converter = converter;
        }
    }

    public static final class Converter {
        private final TwoWayConverter<Object, AnimationVector> converter;

        public Converter(TwoWayConverter<Object, AnimationVector> converter) {
            this.converter = converter;
        }

        public Object convert(AnimationVector vector) {
            return converter.getConvertFromVector().invoke(vector);
        }
    }
}
