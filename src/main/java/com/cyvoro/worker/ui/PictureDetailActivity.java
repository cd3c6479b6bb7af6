/*
 * Shows a single drawable full screen, entered through a shared-element transition on the image.
 * launch turns a drawable name into a resource id, passes it as an extra and starts the activity
 * with the transition. onCreate gives the ImageView the same transition name so the animation can
 * match the two views.
 */
package com.cyvoro.worker.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.cyvoro.worker.R;

public class PictureDetailActivity extends BaseActivity {

    private static final String EXTRA_IMAGE = "DetailActivity:image";

    public static void launch(AppCompatActivity activity, View transitionView, String imageURL) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, transitionView, EXTRA_IMAGE);
        Intent intent = new Intent(activity, PictureDetailActivity.class);
        // getIdentifier returns 0 when no drawable has this name; onCreate replaces 0 with the
        // default icon.
        intent.putExtra(EXTRA_IMAGE, activity.getResources().getIdentifier(imageURL, "drawable", activity.getPackageName()));
        ContextCompat.startActivity(activity, intent, options.toBundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        if (null != toolbar) {
            setSupportActionBar(toolbar);
        }
        ActionBar actionbar = getSupportActionBar();
        if (null != actionbar) {
            actionbar.setDisplayHomeAsUpEnabled(true);
        }
        ImageView imageView = (ImageView) findViewById(R.id.image);
        ViewCompat.setTransitionName(imageView, EXTRA_IMAGE);
        // The default applies only when the extra is absent; a present 0 is handled on the next
        // step.
        int id = getIntent().getIntExtra(EXTRA_IMAGE, R.drawable.default_icon);

        imageView.setBackgroundResource(id == 0 ? R.drawable.default_icon : id);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // finishAfterTransition exists from Lollipop on and plays the shared-element
                // transition in reverse; older versions simply finish.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish();
                }
                return true;
            // Consumed with no action.
            case R.id.action_settings:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
