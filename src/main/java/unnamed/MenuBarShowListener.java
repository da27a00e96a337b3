package unnamed;

import android.view.animation.Animation;

import com.valvavex.jiaju.client1582500.view.BaseMenuBar;

/**
 * The bar is marked animating when the slide-in starts. It is marked shown only at the end, so it
 * counts as hidden until then.
 */
public final class MenuBarShowListener implements Animation.AnimationListener {
	private BaseMenuBar menuBar;

	public MenuBarShowListener(BaseMenuBar menuBar) {
		this.menuBar = menuBar;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		BaseMenuBar.setShown(menuBar, true);
		BaseMenuBar.setAnimating(menuBar, false);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
		BaseMenuBar.setAnimating(menuBar, true);
	}
}
