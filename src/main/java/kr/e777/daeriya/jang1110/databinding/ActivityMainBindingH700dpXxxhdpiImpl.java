package kr.e777.daeriya.jang1110.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout-h700dp-xxxhdpi/activity_main; same views and slots as the xxhdpi variant.
 */
public class ActivityMainBindingH700dpXxxhdpiImpl extends ActivityMainBindingXxhdpiImpl  {

    /**
     * Adds nothing to its parent; only the resource qualifier makes this class the one used.
     */
    public ActivityMainBindingH700dpXxxhdpiImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
