/*
 * Element-less annotation tagged with AnnotationTag, kept only in source so compiled classes never
 * carry it.
 */
package app.velleren;

import app.support.AnnotationTag;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@AnnotationTag
public @interface SourceMarkerC {
}
