package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    /**  The CardView is given a background color using this attribute 
     */
    public static final int cardBackgroundColor = 0x7f0400c2;

    /**  Corner radius for the CardView 
     */
    public static final int cardCornerRadius = 0x7f0400c3;

    /**  Elevation for the CardView 
     */
    public static final int cardElevation = 0x7f0400c4;

    /**  Maximum Elevation for the CardView 
     */
    public static final int cardMaxElevation = 0x7f0400c6;

    /**  If true, CardView will add inner padding on platforms
     *  Lollipop where it uses native views for CardView implementation
     *  so that it has the same look as other platforms
     */
    public static final int cardPreventCornerOverlap = 0x7f0400c7;

    /**  CardView adds additional padding to draw shadows on all APIs before Lollipop.
     *  This value changes the value of that additional padding. When it is true,
     *  the padding is the same value as the padding value of the shadow size for the xy axis.
     *  <p>
     *  When users set an inset, depending on the api level, the padding is%n</p>
     *  <ul>
     *    <li>On Lollipop+ and cardPreventCornerOverlap == false, it is the same value as
     *         contentPadding attribute</li>
     *    <li>On Lollipop+ and cardPreventCornerOverlap == true, it is the same value as
     *         (contentPadding + inset size) so that rectangular content area is inset
     *         but shadow padding for calculating the corner position are implemented
     *         by the platform.</li>
     *    <li>On older APIs, it is (contentPadding + padding added by CardView)</li>
     *  </ul>
     *  <p>
     *  When this flag is set to true and preventCornerOverlap is also true,
     *  CardView will still add inner padding to represent shadows. Note that if
     *  preventCornerOverlap is set to true and you set <code>app:contentPadding</code>
     *  to the same value as the desired shadow value, you'll end up having the same
     *  card dimensions on all platforms but the rectangular content area will be
     *  inset as if there are shadows even in Lollipop and above.
     *  </p>
     *  <p>
     *  If you are adding custom padding separate of {@link CardView}'s attributes, then
     *  you may want to set this flag to true for consistent dimensions on all platforms.
     *  For example, if you don't roll your own CardView but use a library which uses
     *  CardView as the root layout, it may be better to set this attribute.
     *  </p>
     */
    public static final int cardUseCompatPadding = 0x7f0400c8;

    /**  Reference to a drawable to be used for CardView backgrounds 
     */
    public static final int cardViewStyle = 0x7f0400c9;

    /**  contentPadding to be applied to the children of CardView 
     */
    public static final int contentPadding = 0x7f04016a;

    /**  contentPaddingBottom to be applied to the children of CardView\
     *  @see CardView#setContentPadding(int, int, int, int)
     */
    public static final int contentPaddingBottom = 0x7f04016b;

    /**  contentPaddingLeft to be applied to the children of CardView\
     *  @see CardView#setContentPadding(int, int, int, int)
     */
    public static final int contentPaddingLeft = 0x7f04016d;

    /**  contentPaddingRight to be applied to the children of CardView\
     *  @see CardView#setContentPadding(int, int, int, int)
     */
    public static final int contentPaddingRight = 0x7f04016e;

    /**  contentPaddingTop to be applied to the children of CardView\
     *  @see CardView#setContentPadding(int, int, int, int)
     */
    public static final int contentPaddingTop = 0x7f040170;
  }
  public static final class color {
    public static final int cardview_dark_background = 0x7f060033;

    public static final int cardview_light_background = 0x7f060034;

    public static final int cardview_shadow_end_color = 0x7f060035;

    public static final int cardview_shadow_start_color = 0x7f060036;
  }
  public static final class dimen {
    /**  Inset in pixels to look correct in recycler view. The option is provided for applications
     *  to fix shadow issues on recycler view.
     *  by default, this value is 0.
     *  @note clipChildren / clipToPadding etc does not work with stable ids since CardView is not
     *  a ViewGroup
     */
    public static final int cardview_compat_inset_shadow = 0x7f0702e8;

    /**  Default CardView elevation  for API < 21 
     */
    public static final int cardview_default_elevation = 0x7f0702e9;

    /**  Default CardView radius 
     */
    public static final int cardview_default_radius = 0x7f0702ea;
  }
  public static final class style {
    /**  Default style for CardView. 
     */
    public static final int CardView = 0x7f140122;

    /**  Base (specific) style for the {@link CardView}.
     *  Applications should not use this style directly, and should instead use
     *  {@link #CardView}.
     */
    public static final int Base_CardView = 0x7f14000e;

    public static final int CardView_Dark = 0x7f140123;

    public static final int CardView_Light = 0x7f140124;
  }
  public static final class styleable {
    /**  Attributes that can be used with a CardView. 
     *  
     *  <p>Includes the following attributes:</p>
     *  
     *  <table>
     *  <colgroup align="left" />
     *  <colgroup align="left" />
     *  <tr><th>Attribute</th><th>Description</th></tr>
     *  <tr><td><code>{@link #CardView_android_minWidth android:minWidth}</code></td><td>Default CardView minimum width </td></tr>
     *  <tr><td><code>{@link #CardView_android_minHeight android:minHeight}</code></td><td>Default CardView minimum height </td></tr>
     *  <tr><td><code>{@link #CardView_cardBackgroundColor com.android.robloxskins:cardBackgroundColor}</code></td><td> The CardView is given a background color using this attribute </td></tr>
     *  <tr><td><code>{@link #CardView_cardCornerRadius com.android.robloxskins:cardCornerRadius}</code></td><td> Corner radius for the CardView </td></tr>
     *  <tr><td><code>{@link #CardView_cardElevation com.android.robloxskins:cardElevation}</code></td><td> Elevation for the CardView </td></tr>
     *  <tr><td><code>{@link #CardView_cardMaxElevation com.android.robloxskins:cardMaxElevation}</code></td><td> Maximum Elevation for the CardView </td></tr>
     *  <tr><td><code>{@link #CardView_cardPreventCornerOverlap com.android.robloxskins:cardPreventCornerOverlap}</code></td><td> If true, CardView will add inner padding on platforms
     *          Lollipop where it uses native views for CardView implementation
     *          so that it has the same look as other platforms</td></tr>
     *  <tr><td><code>{@link #CardView_cardUseCompatPadding com.android.robloxskins:cardUseCompatPadding}</code></td><td> CardView adds additional padding to draw shadows on all APIs before Lollipop.
     *          This value changes the value of that additional padding.</td></tr>
     *  <tr><td><code>{@link #CardView_contentPadding com.android.robloxskins:contentPadding}</code></td><td> contentPadding to be applied to the children of CardView </td></tr>
     *  <tr><td><code>{@link #CardView_contentPaddingBottom com.android.robloxskins:contentPaddingBottom}</code></td><td> contentPaddingBottom to be applied to the children of CardView\ </td></tr>
     *  <tr><td><code>{@link #CardView_contentPaddingLeft com.android.robloxskins:contentPaddingLeft}</code></td><td> contentPaddingLeft to be applied to the children of CardView\ </td></tr>
     *  <tr><td><code>{@link #CardView_contentPaddingRight com.android.robloxskins:contentPaddingRight}</code></td><td> contentPaddingRight to be applied to the children of CardView\ </td></tr>
     *  <tr><td><code>{@link #CardView_contentPaddingTop com.android.robloxskins:contentPaddingTop}</code></td><td> contentPaddingTop to be applied to the children of CardView\ </td></tr>
     *  </table>
     *  @see #CardView_android_minWidth
     *  @see #CardView_android_minHeight
     *  @see #CardView_cardBackgroundColor
     *  @see #CardView_cardCornerRadius
     *  @see #CardView_cardElevation
     *  @see #CardView_cardMaxElevation
     *  @see #CardView_cardPreventCornerOverlap
     *  @see #CardView_cardUseCompatPadding
     *  @see #CardView_contentPadding
     *  @see #CardView_contentPaddingBottom
     *  @see #CardView_contentPaddingLeft
     *  @see #CardView_contentPaddingRight
     *  @see #CardView_contentPaddingTop
     */
    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f0400c2, 0x7f0400c3,
      0x7f0400c4, 0x7f0400c6, 0x7f0400c7, 0x7f0400c8,
      0x7f04016a, 0x7f04016b, 0x7f04016d, 0x7f04016e,
      0x7f040170
    };

    /**  android:minWidth
     *  <p>This symbol is the offset where the {@link android.R.attr#minWidth}
     *  attribute's value can be found in the {@link #CardView} array.
     *
     *  <p>Use with {@link TypedArray#getDimensionPixelSize(int,int)},
     *  {@link TypedArray#getLayoutDimension(int,String)}, or
     *  {@link TypedArray#getLayoutDimension(int,int)}
     *  to get the dimension
     *  value of the attribute
     *  as it is specified in the XML file.
     *  This attribute is not supported by the compatibility library
     *  and is only present here for debugging purposes.
     */
    public static final int CardView_android_minWidth = 0;

    /**  android:minHeight
     *  <p>This symbol is the offset where the {@link android.R.attr#minHeight}
     *  attribute's value can be found in the {@link #CardView} array.
     *
     *  <p>Use with {@link TypedArray#getDimensionPixelSize(int,int)},
     *  {@link TypedArray#getLayoutDimension(int,String)}, or
     *  {@link TypedArray#getLayoutDimension(int,int)}
     *  to get the dimension
     *  value of the attribute
     *  as it is specified in the XML file.
     *  This attribute is not supported by the compatibility library
     *  and is only present here for debugging purposes.
     */
    public static final int CardView_android_minHeight = 1;

    /**  The CardView is given a background color using this attribute 
     *  
     *  <p>This symbol is the offset where the {@link com.android.robloxskins.R.attr#cardBackgroundColor}
     *  attribute's value can be found in the {@link #CardView} array.
     *  
     *  <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
     *  "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
     *  "<code>#<i>aarrggbb</i></code>".
     */
    public static final int CardView_cardBackgroundColor = 2;

    /**  Corner radius for the CardView 
     *  
     *  <p>This symbol is the offset where the {@link com.android.robloxskins.R.attr#cardCornerRadius}
     *  attribute's value can be found in the {@link #CardView} array.
     *  
     *  
     *  <p>Must be a dimension value, which is a floating point number followed
     *  by a unit.  Available units are:<ul>
     *  <li><code>px</code> - screen pixels</li>
     *  <li><code>pt</code> - physical size</li or
     *  <li><code>mm</code> - physical size</li>
     *  <li><code>in</code> - physical size</li>
     *  <li><code>dp</code> - dense (resolution independent) pixels</li>
     *  <li><code>sp</code> - scaled (like <code>dp</code> but respects
     *  the font preferences of the user</li> </ul>
     */
    public static final int CardView_cardCornerRadius = 3;

    /**  Elevation for the CardView 
     *  
     *  <p>This symbol is the offset where the {@link com.android.robloxskins.R.attr#cardElevation}
     *  attribute's value can be found in the {@link #CardView} array.
     *  
     *  
     *  <p>Must be a dimension value, which is a floating point number followed
     *  by a unit.  Available units are:<ul>
     *  <li><code>px</code> - screen pixels</li>
     *  <li><code>pt</code> - physical size</li or
     *  <li><code>mm</code> - physical size</li>
     *  <li><code>in</code> - physical size</li>
     *  <li><code>dp</code> - dense (resolution independent) pixels</li>
     *  <li><code>sp</code> - scaled (like <code>dp</code> but respects
     *  the font preferences of the user</li> </ul>
     */
    public static final int CardView_cardElevation = 4;

    /**  Maximum Elevation for the CardView 
     *  
     *  <p>This symbol is the offset where the {@link com.android.robloxskins.R.attr#cardMaxElevation}
     *  attribute's value can be found in the {@link #CardView} array.
     *  
     *  
     *  <p>Must be a dimension value, which is a floating point number followed
     *  by a unit.  Available units are:<ul>
     *  <li><code>px</code> - screen pixels</li>
     *  <li><code>pt</code> - physical size</li or
     *  <li><code>mm</code> - physical size</li>
     *  <li><code>in</code> - physical size</li>
     *  <li><code>dp</code> - dense (resolution independent) pixels</li>
     *  <li><code>sp</code> - scaled (like <code>dp</code> but respects
     *  the font preferences of the user</li> </ul>
     */
    public static final int CardView_cardMaxElevation = 5;

    /**  If true, CardView will add inner padding on platforms
     *  Lollipop where it uses native views for CardView implementation
     *  so that it has the same look as other platforms
     *  
     *  <p>This symbol is the offset where the {@link com.android.robloxskins.R.attr#cardPreventCornerOverlap}
     *  attribute's value can be found in the {@link #CardView} array.
     *  
     *  
     *  <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
     */
    public static final int CardView_cardPreventCornerOverlap = 6;

    /**  CardView adds additional padding to draw shadows on all APIs before Lollipop.
     *  This value changes the value of that additional padding. When it is true,
     *  the padding is the same value as the padding value of the shadow size for the xy axis.
     *  <p>
     *  When users set an inset, depending on the api level, the padding is%n</p>
     *  <ul>
     *    <li>On Lollipop+ and cardPreventCornerOverlap == false, it is the same value as
     *         contentPadding attribute</li>
     *    <li>On Lollipop+ and cardPreventCornerOverlap == true, it is the same value as
     *         (contentPadding + inset size) so that rectangular content area is inset
     *         but shadow padding for calculating the corner position are implemented
     *         by the platform.</li>
     *    <li>On older APIs, it is (contentPadding + padding added by CardView)</li>
     *  </ul>
     *  <p>
     *  When this flag is set to true and preventCornerOverlap is also true,
     *  CardView will still add inner padding to represent shadows. Note that if
     *  preventCornerOverlap is set to true and you set <code>app:contentPadding</code>
     *  to the same value as the desired shadow value, you'll end up having the same
     *  card dimensions on all platforms but the rectangular content area will be
     *  inset as if there are shadows even in Lollipop and above.
     *  </p>
     *  <p>
     *  If you are adding custom padding separate of {@link CardView}'s attributes, then
     *  you may want to set this flag to true for consistent dimensions on all platforms.
     *  For example, if you don't roll your own CardView but use a library which uses
     *  CardView as the root layout, it may be better to set this attribute.
     *  </p>
     *  
     *  <p>This symbol is the offset where the {@link com.android.robloxskins.R.attr#cardUseCompatPadding}
     *  attribute's value can be found in the {@link #CardView} array.
     *  
     *  
     *  <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
     */
    public static final int CardView_cardUseCompatPadding = 7;

    /**  contentPadding to be applied to the children of CardView 
     *  
     *  <p>This symbol is the offset where the {@link com.android.robloxskins.R.attr#contentPadding}
     *  attribute's value can be found in the {@link #CardView} array.
     *  
     *  
     *  <p>Must be a dimension value, which is a floating point number followed
     *  by a unit.  Available units are:<ul>
     *  <li><code>px</code> - screen pixels</li>
     *  <li><code>pt</code> - physical size</li or
     *  <li><code>mm</code> - physical size</li>
     *  <li><code>in</code> - physical size</li>
     *  <li><code>dp</code> - dense (resolution independent) pixels</li>
     *  <li><code>sp</code> - scaled (like <code>dp</code> but respects
     *  the font preferences of the user</li> </ul>
     */
    public static final int CardView_contentPadding = 8;

    /**  contentPaddingBottom to be applied to the children of CardView\
     *  @see CardView#setContentPadding(int, int, int, int)
     *  
     *  <p>This symbol is the offset where the {@link com.android.robloxskins.R.attr#contentPaddingBottom}
     *  attribute's value can be found in the {@link #CardView} array.
     *  
     *  
     *  <p>Must be a dimension value, which is a floating point number followed
     *  by a unit.  Available units are:<ul>
     *  <li><code>px</code> - screen pixels</li>
     *  <li><code>pt</code> - physical size</li or
     *  <li><code>mm</code> - physical size</li>
     *  <li><code>in</code> - physical size</li>
     *  <li><code>dp</code> - dense (resolution independent) pixels</li>
     *  <li><code>sp</code> - scaled (like <code>dp</code> but respects
     *  the font preferences of the user</li> </ul>
     */
    public static final int CardView_contentPaddingBottom = 9;

    /**  contentPaddingLeft to be applied to the children of CardView\
     *  @see CardView#setContentPadding(int, int, int, int)
     *  
     *  <p>This symbol is the offset where the {@link com.android.robloxskins.R.attr#contentPaddingLeft}
     *  attribute's value can be found in the {@link #CardView} array.
     *  
     *  
     *  <p>Must be a dimension value, which is a floating point number followed
     *  by a unit.  Available units are:<ul>
     *  <li><code>px</code> - screen pixels</li>
     *  <li><code>pt</code> - physical size</li or
     *  <li><code>mm</code> - physical size</li>
     *  <li><code>in</code> - physical size</li>
     *  <li><code>dp</code> - dense (resolution independent) pixels</li>
     *  <li><code>sp</code> - scaled (like <code>dp</code> but respects
     *  the font preferences of the user</li> </ul>
     */
    public static final int CardView_contentPaddingLeft = 10;

    /**  contentPaddingRight to be applied to the children of CardView\
     *  @see CardView#setContentPadding(int, int, int, int)
     *  
     *  <p>This symbol is the offset where the {@link com.android.robloxskins.R.attr#contentPaddingRight}
     *  attribute's value can be found in the {@link #CardView} array.
     *  
     *  
     *  <p>Must be a dimension value, which is a floating point number followed
     *  by a unit.  Available units are:<ul>
     *  <li><code>px</code> - screen pixels</li>
     *  <li><code>pt</code> - physical size</li or
     *  <li><code>mm</code> - physical size</li>
     *  <li><code>in</code> - physical size</li>
     *  <li><code>dp</code> - dense (resolution independent) pixels</li>
     *  <li><code>sp</code> - scaled (like <code>dp</code> but respects
     *  the font preferences of the user</li> </ul>
     */
    public static final int CardView_contentPaddingRight = 11;

    /**  contentPaddingTop to be applied to the children of CardView\
     *  @see CardView#setContentPadding(int, int, int, int)
     *  
     *  <p>This symbol is the offset where the {@link com.android.robloxskins.R.attr#contentPaddingTop}
     *  attribute's value can be found in the {@link #CardView} array.
     *  
     *  
     *  <p>Must be a dimension value, which is a floating point number followed
     *  by a unit.  Available units are:<ul>
     *  <li><code>px</code> - screen pixels</li>
     *  <li><code>pt</code> - physical size</li or
     *  <li><code>mm</code> - physical size</li>
     *  <li><code>in</code> - physical size</li>
     *  <li><code>dp</code> - dense (resolution independent) pixels</li>
     *  <li><code>sp</code> - scaled (like <code>dp</code> but respects
     *  the font preferences of the user</li> </ul>
     */
    public static final int CardView_contentPaddingTop = 12;
  }
}
