// Stand-in for Skeleton (com.ethanhua.skeleton), which no registry here serves.
package com.ethanhua.skeleton;

/** A placeholder shown while content loads. */
public interface SkeletonScreen {

    void show();

    void hide();
}
