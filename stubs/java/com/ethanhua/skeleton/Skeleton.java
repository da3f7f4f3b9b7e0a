// Stand-in for Skeleton (com.ethanhua.skeleton), which no registry here serves.
package com.ethanhua.skeleton;

import android.view.View;

/** Entry point: puts a placeholder layout in place of a view while it loads. */
public class Skeleton {

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
