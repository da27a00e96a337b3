/*
 * Renders the current shake result by picking the view group that matches the activity's action
 * type. It fills that group's images and texts from the matching part of the content object and
 * attaches a click handler that runs the result's first action. It then shows the pointer image
 * and clears the busy flag that the loader sets.
 */
package unnamed;

import android.view.View;

import com.valvavex.jiaju.client1582500.CShakeActivity;
import com.valvavex.jiaju.client1582500.R;

public final class ShakeRenderTask implements Runnable {
	final CShakeActivity activity;

	public ShakeRenderTask(CShakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Without a result nothing is drawn and the busy flag stays set.
		if (CShakeActivity.getShakeResult(this.activity) != null) {
			switch (CShakeActivity.getActionType(this.activity)) {
			// Type 11 fills the goods views from taobaoListItem: a square image at picSize, the
			// name, and the promotion price prefixed with the yuan string.
			case 11:
				this.activity.imageDownload.displayWithBitmap(this.activity,
						AppHelper.buildResizedImageUrl(this.activity, CShakeActivity.getShakeResult(this.activity).contentObject.taobaoListItem.picture,
								CShakeActivity.getPicSize(this.activity), CShakeActivity.getPicSize(this.activity)),
								CShakeActivity.getGoodsImage(this.activity), this.activity.graybmp, 0, 0, null, 0);
				CShakeActivity.getGoodsNameText(this.activity).setText(CShakeActivity.getShakeResult(this.activity).contentObject.taobaoListItem.name);
				CShakeActivity.getGoodsPriceText(this.activity).setText(this.activity.getString(R.string.yuan) + CShakeActivity.getShakeResult(this.activity).contentObject.taobaoListItem.promotionPrice);
				CShakeActivity.getTypeElevenLayout(this.activity).setOnClickListener(new ShakeGoodsClickListener(this));
				break;
			// Type 12 fills the weibo views from weiboTimelineItem.
			case 12:
				// The avatar is requested at 32dp converted to pixels, with graybmp32 as the
				// placeholder instead of graybmp.
				int size = DensityUtil.dipToPx(this.activity, 32.0F);

				this.activity.imageDownload.displayWithBitmap(this.activity,
						AppHelper.buildResizedImageUrl(this.activity, CShakeActivity.getShakeResult(this.activity).contentObject.weiboTimelineItem.avatar, size, size), CShakeActivity.getWeiboAvatarImage(this.activity),
								this.activity.graybmp32, 0, 0, null, 0);
				// A colon is appended to the name, so "abc" shows as "abc:" ahead of the content
				// text.
				CShakeActivity.getWeiboNameText(this.activity).setText(CShakeActivity.getShakeResult(this.activity).contentObject.weiboTimelineItem.name + ":");
				CShakeActivity.getWeiboContentText(this.activity).setText(CShakeActivity.getShakeResult(this.activity).contentObject.weiboTimelineItem.content);

				// An empty picture string hides the picture view; otherwise the view is made
				// visible before the download, so it is not left hidden by an earlier result.
				if (!CShakeActivity.getShakeResult(this.activity).contentObject.weiboTimelineItem.picture.equals("")) {
					CShakeActivity.getWeiboPictureImage(this.activity).setVisibility(View.VISIBLE);
					this.activity.imageDownload.displayWithBitmap(this.activity,
							AppHelper.buildResizedImageUrl(this.activity, CShakeActivity.getShakeResult(this.activity).contentObject.weiboTimelineItem.picture,
									CShakeActivity.getPicSize(this.activity), CShakeActivity.getPicSize(this.activity)),
									CShakeActivity.getWeiboPictureImage(this.activity), this.activity.graybmp, 0, 0, null, 0);
				} else {
					CShakeActivity.getWeiboPictureImage(this.activity).setVisibility(View.GONE);
				}

				CShakeActivity.getTypeTwelveLayout(this.activity).setOnClickListener(new ShakeWeiboClickListener(this));
				break;
			// Type 18 fills the person views from weiboUsersItem; gender true selects the male
			// icon and false selects the female one.
			case 18:
				this.activity.imageDownload.displayWithBitmap(this.activity,
						AppHelper.buildResizedImageUrl(this.activity, CShakeActivity.getShakeResult(this.activity).contentObject.weiboUsersItem.profileImage,
								CShakeActivity.getPicSize(this.activity), CShakeActivity.getPicSize(this.activity)),
								CShakeActivity.getPersonAvatarImage(this.activity), this.activity.graybmp, 0, 0, null, 0);
				CShakeActivity.getPersonNameText(this.activity).setText(CShakeActivity.getShakeResult(this.activity).contentObject.weiboUsersItem.nick);

				if (CShakeActivity.getShakeResult(this.activity).contentObject.weiboUsersItem.gender) {
					CShakeActivity.getPersonGenderImage(this.activity).setImageResource(R.drawable.weibo_user_male);
				} else {
					CShakeActivity.getPersonGenderImage(this.activity).setImageResource(R.drawable.weibo_user_female);
				}

				CShakeActivity.getPersonLocationText(this.activity).setText(CShakeActivity.getShakeResult(this.activity).contentObject.weiboUsersItem.location);
				CShakeActivity.getPersonDescriptionText(this.activity).setText(CShakeActivity.getShakeResult(this.activity).contentObject.weiboUsersItem.description);
				CShakeActivity.getTypeEighteenLayout(this.activity).setOnClickListener(new ShakePersonClickListener(this));
				break;
			// Type 19 shows only the album picture, taken from weiboTimelineItem.picture, and sets
			// its click handler.
			case 19:
				this.activity.imageDownload.displayWithBitmap(this.activity,
						AppHelper.buildResizedImageUrl(this.activity, CShakeActivity.getShakeResult(this.activity).contentObject.weiboTimelineItem.picture,
								CShakeActivity.getPicSize(this.activity), CShakeActivity.getPicSize(this.activity)),
								CShakeActivity.getAlbumImage(this.activity), this.activity.graybmp, 0, 0, null, 0);
				CShakeActivity.getTypeNineteenLayout(this.activity).setOnClickListener(new ShakeAlbumClickListener(this));

			default:
				break;
			}

			// This runs for every type, including types not listed above, so busy is cleared even
			// when no view was filled.
			CShakeActivity.getPointerImage(this.activity).setVisibility(View.VISIBLE);
			CShakeActivity.setBusy(this.activity, false);
		}
	}
}
