package com.valvavex.jiaju.client1582500.modulepage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvavex.jiaju.client1582500.R;
import com.valvavex.jiaju.client1582500.component.FrameImageView;
import com.valvavex.jiaju.client1582500.component.FrameTextView;
import com.valvavex.jiaju.client1582500.component.MyGallery;
import com.valvavex.jiaju.client1582500.component.MyGridView;
import com.valvavex.jiaju.client1582500.component.MyListView;
import com.valvavex.jiaju.client1582500.component.PointPageView;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.CardItem;
import unnamed.DensityUtil;
import unnamed.ImageLoader;
import unnamed.ModuleBlock;
import unnamed.ModuleStyle;
import unnamed.PageConfig;
import unnamed.ThemeColors;

/*
 * 动态页：按 PageConfig.modules 依次生成各模块。
 *
 * ModuleID -> 模块（服务端数据 DynaPage / ZIDList 的 ModulePage 用同一张表）
 *   1  CarouselsAuto        自动轮播图（每3秒来回滚动）
 *   2  CarouselsManual      手动轮播图
 *   3  SingleCarousels_Dot  单图轮播 + 圆点页码
 *   4  Channelnavigate_H    频道导航，宫格（列数 = ModuleStyle.Column，缺省4）
 *   5  Channelnavigate_V    频道导航，列表
 *   6  ImagetxtSummary      图文摘要列表
 *   7  WeiboWall            微博墙（CObject.CType 1 商品 / 2 微博 / 3 论坛 / 其他）
 *   8  ImageLink            图片链接（每行 Column 张，缺省1）
 *   9  ImageTitle           图片标题（每行 Column 张，缺省1）
 *   10 TextLink             文字链接（每条一行）
 *   11 TextTitle            文字标题（每条一行）
 *   12 TextLabel            文字标签（ScaleType>1 时每行 Column 个；IsHot = 选中样式）
 *   13 Jigsaw               拼图：布局名 "jigsaw_" + 条目数，依次把条目图片填进其中的 ImageView
 *   14 Search               搜索框：ModuleStyle.ActionItem 为 ActionItem JSON，{zhuiword} 替换为关键字
 *
 * BgColorType（setBGColor）：1 DarkBG、2 DarkBG2、3 LightBG、4 LightBG2、5 DarkBorder、6 LightBorder
 * 为底色，7 透明；1、2、5 用白字，其余用 listtitlecolor。8/9 为奇偶行交替（8 用 DarkBG/DarkBG2，
 * 9 用 LightBG/LightBG2），由各适配器自己设置。
 */
public class ModulePageLayout extends LinearLayout {

	Context context;
	int screenWidth;
	Bitmap graybmp;
	Bitmap graybmp32;
	ImageLoader imageDownloader;
	/**
	 * colorSchema is null until addModules runs. Until then setBGColor sets no background and only
	 * returns the default text color.
	 */
	ThemeColors colorSchema;
	// 已启动的自动轮播线程
	private final ArrayList<Thread> scrollers = new ArrayList<Thread>();

	public ModulePageLayout(Context context) {
		super(context);
		init(context);
	}

	public ModulePageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Both constructors share this. Screen width is read once, so all module sizing uses the width
	 * at creation time.
	 */
	private void init(Context context) {
		this.context = context;
		setOrientation(VERTICAL);
		screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		imageDownloader = new ImageLoader(context);
		graybmp = DensityUtil.toGrayscale(DensityUtil.drawableToBitmap(context.getResources().getDrawable(R.drawable.icon)));
		graybmp32 = DensityUtil.toGrayscale(DensityUtil.drawableToBitmap(context.getResources().getDrawable(R.drawable.icon32x32)));
	}

	// 设置背景，返回该背景上的文字颜色
	int setBGColor(View view, int bgType) {
		// This default is also returned for types 3, 4, 6 and 7 and for unknown types. Unknown
		// types leave the background untouched.
		int textColor = context.getResources().getColor(R.color.listtitlecolor);
		if (colorSchema == null)
			return textColor;
		switch (bgType) {
		case 1:
			view.setBackgroundColor(colorSchema.darkBg);
			return Color.WHITE;
		case 2:
			view.setBackgroundColor(colorSchema.darkBg2);
			return Color.WHITE;
		case 3:
			view.setBackgroundColor(colorSchema.lightBg);
			break;
		case 4:
			view.setBackgroundColor(colorSchema.lightBg2);
			break;
		case 5:
			view.setBackgroundColor(colorSchema.darkBorder);
			return Color.WHITE;
		case 6:
			view.setBackgroundColor(colorSchema.lightBorder);
			break;
		case 7:
			view.setBackgroundColor(Color.TRANSPARENT);
			break;
		}
		return textColor;
	}

	/**
	 * Builds modules in config order and appends each at full width. Returns true only if at least
	 * one module view was added, so a page of empty modules yields false.
	 */
	public boolean addModules(PageConfig page) {
		colorSchema = page.colorSchema;
		int added = 0;
		for (int i = 0; i < page.modules.size(); i++) {
			ModuleBlock block = (ModuleBlock) page.modules.get(i);
			// Modules without items are skipped, except Search (14), which works with no items and
			// only takes its hint from the first one.
			if (block.items.size() == 0 && block.moduleId != 14)
				continue;
			View module = buildModule(block.moduleId, block.style, block.items);
			// buildModule returns null for unknown IDs and for a jigsaw with no matching layout.
			// Such modules are dropped without a view.
			if (module != null) {
				addView(module, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
				added++;
			}
		}
		return added > 0;
	}

	private View buildModule(int moduleId, ModuleStyle style, ArrayList items) {
		switch (moduleId) {
		case 1: {
			CarouselsAuto auto = new CarouselsAuto(context);
			GalleryCItemAdapter adapter = new GalleryCItemAdapter(this, context, items, GalleryCItemAdapter.GALLERYTYPE_AUTO, style);
			auto.gallery.setAdapter(adapter);
			auto.gallery.setOnItemClickListener(new CarouselItemClickListener(this, items));
			// The scroller thread starts as the module is built, before the view is attached. It
			// keeps running until stopScrollers interrupts it.
			startScroller(new CarouselsAutoScroller(this, auto, items, style));
			return auto;
		}
		case 2: {
			CarouselsManual manual = new CarouselsManual(context);
			GalleryCItemAdapter adapter = new GalleryCItemAdapter(this, context, items, GalleryCItemAdapter.GALLERYTYPE_NORMAL, style);
			manual.gallery.setAdapter(adapter);
			manual.gallery.setOnItemClickListener(new CarouselItemClickListener(this, items));
			return manual;
		}
		case 3: {
			SingleCarousels_Dot dot = new SingleCarousels_Dot(context);
			GalleryCItemAdapter adapter = new GalleryCItemAdapter(this, context, items, GalleryCItemAdapter.GALLERYTYPE_DOT, style);
			dot.gallery.setAdapter(adapter);
			// The gallery height is pinned to the adapter's image height. For example, 1080 px
			// wide with no columns and scaleType 2 gives 810.
			dot.gallery.getLayoutParams().height = adapter.getImageHeight();
			dot.pageView.setPageCount(items.size());
			dot.gallery.setOnItemSelectedListener(new CarouselPointListener(this, dot));
			dot.gallery.setOnItemClickListener(new CarouselItemClickListener(this, items));
			startScroller(new SingleCarouselsScroller(this, dot, items));
			return dot;
		}
		case 4: {
			Channelnavigate_H grid = new Channelnavigate_H(context);
			int textColor = setBGColor(grid, style.bgColorType);
			// A column count of zero or less falls back to four grid columns.
			grid.grid.setNumColumns(style.column > 0 ? style.column : 4);
			grid.grid.setAdapter(new ChannelAdapter(this, context, items, style, textColor, true));
			return grid;
		}
		case 5: {
			Channelnavigate_V list = new Channelnavigate_V(context);
			int textColor = setBGColor(list, style.bgColorType);
			list.list.setDividerHeight(0);
			list.list.setAdapter(new ChannelAdapter(this, context, items, style, textColor, false));
			return list;
		}
		case 6: {
			ImagetxtSummary summary = new ImagetxtSummary(context);
			summary.list.setDividerHeight(0);
			summary.list.setAdapter(new TxtImageCItemAdapter(this, context, items, style));
			return summary;
		}
		case 7: {
			WeiboWall wall = new WeiboWall(context);
			wall.list.setDividerHeight(0);
			wall.list.setAdapter(new WeiboWallAdapter(this, context, items, style));
			return wall;
		}
		case 8:
		case 9: {
			LinearLayout box = newBox(LinearLayout.VERTICAL);
			// Width per cell: 1080 px with 3 columns gives 360 px. A new row starts at every
			// multiple of columns, so the last row can be short.
			int columns = style.column > 0 ? style.column : 1;
			int width = screenWidth / columns;
			LinearLayout row = null;
			for (int i = 0; i < items.size(); i++) {
				CardItem item = (CardItem) items.get(i);
				if (i % columns == 0) {
					row = newBox(LinearLayout.HORIZONTAL);
					box.addView(row);
				}
				ImageView image;
				if (moduleId == 8) {
					ImageLink link = new ImageLink(context);
					image = link.image;
					link.setOnClickListener(new ImageLinkClickListener(this, item));
					row.addView(link);
				} else {
					ImageTitle title = new ImageTitle(context);
					image = title.image;
					title.setOnClickListener(new ImageTitleClickListener(this, item));
					row.addView(title);
				}
				// Height keeps the item's aspect ratio; w 400, h 300 at width 360 gives 270. Items
				// with w of zero or less get half the width instead.
				int height = item.w > 0 ? width * item.h / item.w : width / 2;
				image.setLayoutParams(new LinearLayout.LayoutParams(width, height));
				image.setScaleType(ImageView.ScaleType.FIT_XY);
				imageDownloader.displayWithBitmap(context, AppHelper.buildResizedImageUrl(context, item.img, width, height), image, graybmp, 0, 0, null, 0);
			}
			return box;
		}
		case 10:
		case 11: {
			LinearLayout box = newBox(LinearLayout.VERTICAL);
			// Text color follows the background type. setText uses it only when style.fontColor is
			// 0.
			int textColor = setBGColor(box, style.bgColorType);
			for (int i = 0; i < items.size(); i++) {
				CardItem item = (CardItem) items.get(i);
				if (moduleId == 10) {
					TextLink link = new TextLink(context);
					// Links use 15 and titles 18; TextView.setTextSize(float) takes scaled pixels.
					setText(link.text, item, style, textColor, 15F);
					link.text.setOnClickListener(new TextItemClickListener(this, item));
					box.addView(link);
				} else {
					TextTitle title = new TextTitle(context);
					setText(title.text, item, style, textColor, 18F);
					title.text.setOnClickListener(new TextItemClickListener(this, item));
					box.addView(title);
				}
			}
			return box;
		}
		case 12: {
			LinearLayout box = newBox(LinearLayout.VERTICAL);
			// Several labels per row only when column > 0 and scaleType > 1, otherwise one per
			// row. TextLabel applies the same condition to its width.
			int columns = style.column > 0 && style.scaleType > 1 ? style.column : 1;
			LinearLayout row = null;
			for (int i = 0; i < items.size(); i++) {
				CardItem item = (CardItem) items.get(i);
				if (i % columns == 0) {
					row = newBox(LinearLayout.HORIZONTAL);
					box.addView(row);
				}
				TextLabel label = new TextLabel(context, style, item.isHot);
				label.text.setText(Html.fromHtml(item.title));
				label.text.setOnClickListener(new TextItemClickListener(this, item));
				row.addView(label);
			}
			return box;
		}
		case 13: {
			// The layout is chosen by item count; for example, 5 items look up "jigsaw_5". Without
			// such a layout the module is skipped.
			String layoutName = "jigsaw_" + items.size();
			if (DensityUtil.getLayoutId(context, layoutName) == 0)
				return null;
			Jigsaw jigsaw = new Jigsaw(context, layoutName);
			ArrayList<ImageView> tiles = new ArrayList<ImageView>();
			// Tiles are collected depth-first in layout order, and item i fills tile i. Surplus
			// tiles or items are left unused.
			findImages(jigsaw.view, tiles);
			for (int i = 0; i < tiles.size() && i < items.size(); i++) {
				CardItem item = (CardItem) items.get(i);
				ImageView tile = tiles.get(i);
				tile.setScaleType(ImageView.ScaleType.FIT_XY);
				// Tile images are requested at full screen width regardless of the tile's own
				// size.
				imageDownloader.displayWithBitmap(context, AppHelper.buildImageUrl(context, item.img, screenWidth), tile, graybmp, 0, 0, null, 0);
				tile.setOnClickListener(new ImageLinkClickListener(this, item));
			}
			return jigsaw;
		}
		case 14: {
			Search search = new Search(context);
			// The hint comes from the first item's title. Without items the field has no hint.
			if (items.size() > 0)
				search.text.setHint(((CardItem) items.get(0)).title);
			search.button.setOnClickListener(new SearchClickListener(this, search, style));
			return search;
		}
		}
		return null;
	}

	private LinearLayout newBox(int orientation) {
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(orientation);
		return box;
	}

	/**
	 * A fontColor of 0 counts as unset and falls back to the background's text color. Padding is
	 * in pixels.
	 */
	private void setText(TextView text, CardItem item, ModuleStyle style, int textColor, float size) {
		text.setText(Html.fromHtml(item.title));
		text.setTextColor(style.fontColor != 0 ? style.fontColor : textColor);
		text.setTextSize(size);
		text.setPadding(10, 10, 10, 10);
	}

	/**
	 * Pre-order depth-first search. An ImageView is collected without looking further, since it is
	 * not a ViewGroup.
	 */
	private static void findImages(View view, ArrayList<ImageView> found) {
		if (view instanceof ImageView) {
			found.add((ImageView) view);
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				findImages(group.getChildAt(i), found);
		}
	}

	// 轮播的自动滚动线程（守护线程，随进程结束）
	private void startScroller(Runnable scroller) {
		Thread thread = new Thread(scroller);
		thread.setDaemon(true);
		thread.start();
		// The thread is tracked so stopScrollers can interrupt it later.
		scrollers.add(thread);
	}

	// 页面关闭或重新加载时停止自动轮播的线程
	public void stopScrollers() {
		// An interrupt arriving between sleeps stays pending, so SingleCarouselsScroller still
		// stops at its next sleep. The list is cleared so a rebuild starts empty.
		for (Thread thread : scrollers)
			thread.interrupt();
		scrollers.clear();
	}

	class CarouselsAuto extends LinearLayout {

		public CarouselsAuto(Context context) {
			super(context);
			flag = true;
			inflate(context, R.layout.module_gallery, this);
			gallery = (MyGallery)findViewById(R.id.modulegallery_gallery);
			layout = (RelativeLayout)findViewById(R.id.arrowlayout);
			layout.setVisibility(View.GONE);
			gallery.setSpacing(-1);
		}

		MyGallery gallery;
		private RelativeLayout layout;
		boolean flag;
	}

	class CarouselsManual extends LinearLayout {

		public CarouselsManual(Context context) {
			super(context);
			inflate(context, R.layout.module_gallery, this);
			gallery = (MyGallery)findViewById(R.id.modulegallery_gallery);
			gallery.setSpacing(0);
		}

		MyGallery gallery;
	}

	class SingleCarousels_Dot extends LinearLayout {

		public void movePoint(int i) {
			pageView.setPageIndex(i);
		}

		public SingleCarousels_Dot(Context context) {
			super(context);
			flag = true;
			inflate(context, R.layout.module_gallery, this);
			gallery = (MyGallery)findViewById(R.id.modulegallery_gallery);
			arrowlayout = (RelativeLayout)findViewById(R.id.arrowlayout);
			pageView = (PointPageView)findViewById(R.id.arrow_point);
			pageView.setVisibility(View.VISIBLE);
			arrowlayout.setVisibility(View.GONE);
			gallery.setSpacing(-1);
		}

		MyGallery gallery;
		PointPageView pageView;
		private RelativeLayout arrowlayout;
		/**
		 * Direction for SingleCarouselsScroller: true scrolls toward previous, false toward next.
		 * It starts true.
		 */
		boolean flag;
	}

	class Channelnavigate_H extends LinearLayout {

		public Channelnavigate_H(Context context) {
			super(context);
			inflate(context, R.layout.module_gird, this);
			grid = (MyGridView)findViewById(R.id.modulegrid_grid);
		}

		MyGridView grid;
	}

	class Channelnavigate_V extends LinearLayout {

		public Channelnavigate_V(Context context) {
			super(context);
			inflate(context, R.layout.module_list, this);
			list = (MyListView)findViewById(R.id.modulelist_list);
		}

		MyListView list;
	}

	class ImagetxtSummary extends LinearLayout {

		public ImagetxtSummary(Context context) {
			super(context);
			inflate(context, R.layout.module_list, this);
			list = (MyListView)findViewById(R.id.modulelist_list);
		}

		MyListView list;
	}

	class WeiboWall extends LinearLayout {

		MyListView list;

		public WeiboWall(Context context) {
			super(context);
			inflate(context, R.layout.module_list, this);
			list = (MyListView) findViewById(R.id.modulelist_list);
		}
	}

	class ImageLink extends LinearLayout {

		public ImageLink(Context context) {
			super(context);
			inflate(context, R.layout.module_image, this);
			image = (FrameImageView)findViewById(R.id.moduleimage_image);
		}

		FrameImageView image;
	}

	class ImageTitle extends LinearLayout {

		public ImageTitle(Context context) {
			super(context);
			inflate(context, R.layout.module_image, this);
			image = (FrameImageView)findViewById(R.id.moduleimage_image);
		}

		FrameImageView image;
	}

	class TextLink extends LinearLayout {

		FrameTextView text;

		public TextLink(Context context) {
			super(context);
			inflate(context, R.layout.module_text, this);
			text = (FrameTextView) findViewById(R.id.moduleimage_text);
		}
	}

	class TextTitle extends LinearLayout {

		FrameTextView text;

		public TextTitle(Context context) {
			super(context);
			inflate(context, R.layout.module_text, this);
			text = (FrameTextView) findViewById(R.id.moduleimage_text);
		}
	}

	class TextLabel extends LinearLayout {

		FrameTextView text;

		public TextLabel(Context context, ModuleStyle moduleStyle, boolean isSelected) {
			super(context);
			inflate(context, R.layout.module_text, this);
			text = (FrameTextView) findViewById(R.id.moduleimage_text);
			// Same condition as module 12's column count. For example, (1080 - 20) / 4 - 3 = 262
			// px per label. scaleType 3 also forces a single line.
			if (moduleStyle.column > 0 && moduleStyle.scaleType > 1) {
				text.getLayoutParams().width = (screenWidth - 20)
						/ moduleStyle.column - 3;
				if (moduleStyle.scaleType == 3)
					text.setSingleLine(true);
			}
			text.applyStyle(moduleStyle, isSelected ? 1 : 2, colorSchema);
			// Hot labels use the selected font color, others the normal one.
			if (isSelected)
				text.setTextColor(moduleStyle.sFontColor);
			else
				text.setTextColor(moduleStyle.fontColor);
			text.setTextSize(15F);
			text.setPadding(10, 10, 10, 10);
			// Any align value other than 1 to 3 keeps the gravity from the layout.
			switch (moduleStyle.align) {
			case 1:
				text.setGravity(Gravity.CENTER);
				break;

			case 2:
				text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				break;

			case 3:
				text.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
				break;
			}
		}
	}

	class Jigsaw extends LinearLayout {

		public Jigsaw(Context context, String layoutName) {
			super(context);
			// View.inflate with a root attaches the layout and returns the root, so view is this
			// Jigsaw. findImages therefore searches the whole module.
			view = View.inflate(context, DensityUtil.getLayoutId(context, layoutName), this);
			// Jigsaw height is 5/8 of screen width; for example, 1080 px gives 675 px.
			LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(screenWidth, (screenWidth * 5) / 8);
			view.setLayoutParams(layoutparams);
		}

		View view;
	}

	class Search extends LinearLayout {

		public Search(Context context) {
			super(context);
			inflate(context, R.layout.module_search, this);
			text = (EditText)findViewById(R.id.modulesearch_text);
			button = (TextView)findViewById(R.id.modulesearch_btn);
		}

		TextView button;
		EditText text;
	}
}
