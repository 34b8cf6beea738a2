package app.splash;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. slideDown hides a screen's exit panel; screens with one override it.
 */
public class ThemedActivity extends AppCompatActivity {

    /**
     * This does nothing here, so ClickDispatcher can call it on any screen.
     */
    public void slideDown() {
    }
}
