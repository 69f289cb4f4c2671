/*
 * Abstract binding base for a navigation drawer screen that exposes its views as final fields. A
 * concrete subclass finds the views and supplies the binding logic, and passes 0 to
 * ViewDataBinding as the number of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

public abstract class NavDrawerBinding extends ViewDataBinding {

    public final MaterialButton checkLocationSettingsButton;

    public final DrawerLayout drawerLayout;

    public final NavigationView navigationView;

    public final TextView titleText;

    public final LinearLayout contentLayout;

    public final MaterialToolbar toolbar;

    /**
     * The parameters map to the fields in order: materialButton becomes
     * checkLocationSettingsButton and linearLayout becomes contentLayout.
     */
    public NavDrawerBinding(Object component, View view, final MaterialButton materialButton, final DrawerLayout drawerLayout,
                            final NavigationView navigationView, final TextView titleText, final LinearLayout linearLayout, final MaterialToolbar toolbar){
        super(component, view, 0);
        this.checkLocationSettingsButton = materialButton;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.titleText = titleText;
        this.contentLayout = linearLayout;
        this.toolbar = toolbar;
    }
}
