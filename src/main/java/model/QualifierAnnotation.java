package model;

import java.lang.annotation.Annotation;

/**
 * An instance of one of the app's JSON qualifier annotations, told apart by kind, as generated
 * adapters pass it to Moshi. Kind 2 marks Status.quote, which NetworkModule's quote adapter serves.
 */
public final class QualifierAnnotation implements Annotation {
    public final int kind;

    public QualifierAnnotation(int kind) {
        this.kind = kind;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return QualifierAnnotation.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifierAnnotation && ((QualifierAnnotation) other).kind == this.kind;
    }

    @Override
    public int hashCode() {
        return this.kind;
    }

    @Override
    public String toString() {
        return "@model.QualifierAnnotation(" + this.kind + ")";
    }
}
