package app.resources;

import com.google.android.material.R;

/**
 * The Insets styleable that s_2 reads, taken from the material library's generated R.
 */
public final class ViewInsetsAttrs {
    public static final int[] Insets = R.styleable.Insets;

    public static final int Insets_paddingBottomSystemWindowInsets = R.styleable.Insets_paddingBottomSystemWindowInsets;

    public static final int Insets_paddingLeftSystemWindowInsets = R.styleable.Insets_paddingLeftSystemWindowInsets;

    public static final int Insets_paddingRightSystemWindowInsets = R.styleable.Insets_paddingRightSystemWindowInsets;
}
