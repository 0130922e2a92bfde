/*
 * Stand-in for PhotoView's com.github.chrisbanes.photoview.PhotoView, whose artifact no registry
 * here serves. It hands on to the served PhotoView 1.2.4 (package uk.co.senab.photoview), which
 * does the pinch-to-zoom and honours setZoomable.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends uk.co.senab.photoview.PhotoView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
