/*
 * Turns a stored preference string into one of the image search filter enums, chosen by kind: 0
 * aspect, 1 color, 2 file type, 3 size, 4 time, and any other kind image type. FilterPrefs builds
 * one parser per filter key and hands it to ComponentFactory.loadList, using kind 5 for the type
 * key. Every branch matches the string exactly. Any value a branch does not list, including an
 * empty string, falls back to that enum's ANY constant, so an unknown or outdated stored value
 * never fails to parse.
 */
package app.settings;

import com.google.android.gms.internal.ads.kb1;

import app.imagesearch.ImageAspect;
import app.imagesearch.ImageColor;
import app.imagesearch.ImageFileType;
import app.imagesearch.ImageSize;
import app.imagesearch.ImageTime;
import app.imagesearch.ImageType;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

// Maps a stored preference value to a filter option; the kind selects the filter
public final class FilterParser extends Lambda implements Function1 {
    /**
     * Fixed at construction and read on every invoke, so one instance always maps into the same
     * enum.
     */
    public final int kind;
    public final FilterPrefs owner;

    public FilterParser(final FilterPrefs owner, final int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(Object param1) {
        // The switch runs on kind, not on the value, so a parser given the wrong kind maps values
        // into the wrong enum; for example, kind 0 given "red" returns ImageAspect.ANY.
        switch (this.kind) {
            case 0: {
                // The cast requires the stored value to be a String; any other type throws
                // ClassCastException here.
                String it = (String) param1;

                kb1.h("it", it);

                // A Java switch on a String compares with equals, so "Tall" or " tall" do not
                // match and yield ImageAspect.ANY.
                switch (it) {
                    case "square":
                        return ImageAspect.SQUARE;
                    case "tall":
                        return ImageAspect.TALL;
                    case "wide":
                        return ImageAspect.WIDE;
                    case "panorama":
                        return ImageAspect.PANORAMA;
                    default:
                        return ImageAspect.ANY;
                }
            }
            case 1: {
                String it = (String) param1;

                kb1.h("it", it);

                // Fifteen named colors are listed; "grey" is not one of them and maps to ANY,
                // while "gray" maps to GRAY.
                switch (it) {
                    case "monochrome":
                        return ImageColor.MONOCHROME;
                    case "transparent":
                        return ImageColor.TRANSPARENT;
                    case "orange":
                        return ImageColor.ORANGE;
                    case "purple":
                        return ImageColor.PURPLE;
                    case "yellow":
                        return ImageColor.YELLOW;
                    case "full_color":
                        return ImageColor.FULL_COLOR;
                    case "red":
                        return ImageColor.RED;
                    case "blue":
                        return ImageColor.BLUE;
                    case "gray":
                        return ImageColor.GRAY;
                    case "pink":
                        return ImageColor.PINK;
                    case "teal":
                        return ImageColor.TEAL;
                    case "black":
                        return ImageColor.BLACK;
                    case "brown":
                        return ImageColor.BROWN;
                    case "green":
                        return ImageColor.GREEN;
                    case "white":
                        return ImageColor.WHITE;
                    default:
                        return ImageColor.ANY;
                }
            }
            case 2: {
                String it = (String) param1;

                kb1.h("it", it);

                // Only the listed short names are recognised; "jpeg" maps to ImageFileType.ANY,
                // while "jpg" maps to JPG.
                switch (it) {
                    case "bmp":
                        return ImageFileType.BMP;
                    case "gif":
                        return ImageFileType.GIF;
                    case "ico":
                        return ImageFileType.ICO;
                    case "jpg":
                        return ImageFileType.JPG;
                    case "png":
                        return ImageFileType.PNG;
                    case "svg":
                        return ImageFileType.SVG;
                    case "webp":
                        return ImageFileType.WEBP;
                    default:
                        return ImageFileType.ANY;
                }
            }
            case 3: {
                String it = (String) param1;

                kb1.h("it", it);

                // Size names are spelled out in words, so "seventy_mega_pixel" gives
                // SEVENTY_MEGA_PIXEL, but a form such as "70mp" falls back to ImageSize.ANY.
                switch (it) {
                    case "seventy_mega_pixel":
                        return ImageSize.SEVENTY_MEGA_PIXEL;
                    case "medium":
                        return ImageSize.MEDIUM;
                    case "fifteen_mega_pixel":
                        return ImageSize.FIFTEEN_MEGA_PIXEL;
                    case "two_mega_pixel":
                        return ImageSize.TWO_MEGA_PIXEL;
                    case "twenty_mega_pixel":
                        return ImageSize.TWENTY_MEGA_PIXEL;
                    case "vga":
                        return ImageSize.VGA;
                    case "xga":
                        return ImageSize.XGA;
                    case "icon":
                        return ImageSize.ICON;
                    case "svga":
                        return ImageSize.SVGA;
                    case "ten_mega_pixel":
                        return ImageSize.TEN_MEGA_PIXEL;
                    case "large":
                        return ImageSize.LARGE;
                    case "qsvga":
                        return ImageSize.QSVGA;
                    case "six_mega_pixel":
                        return ImageSize.SIX_MEGA_PIXEL;
                    case "eight_mega_pixel":
                        return ImageSize.EIGHT_MEGA_PIXEL;
                    case "twelve_mega_pixel":
                        return ImageSize.TWELVE_MEGA_PIXEL;
                    case "forty_mega_pixel":
                        return ImageSize.FORTY_MEGA_PIXEL;
                    case "four_mega_pixel":
                        return ImageSize.FOUR_MEGA_PIXEL;
                    default:
                        return ImageSize.ANY;
                }
            }
            case 4: {
                String it = (String) param1;

                kb1.h("it", it);

                // Only "day" and "week" are recognised; any other stored period reads as
                // ImageTime.ANY.
                switch (it) {
                    case "day":
                        return ImageTime.DAY;
                    case "week":
                        return ImageTime.WEEK;
                    default:
                        return ImageTime.ANY;
                }
            }
            // FilterPrefs reaches this branch with kind 5; any kind above 4, or a negative kind,
            // also lands here.
            default: {
                String it = (String) param1;

                kb1.h("it", it);

                switch (it) {
                    case "line_drawing":
                        return ImageType.LINE_DRAWING;
                    case "animated":
                        return ImageType.ANIMATED;
                    case "face":
                        return ImageType.FACE;
                    case "photo":
                        return ImageType.PHOTO;
                    case "clip_art":
                        return ImageType.CLIP_ART;
                    default:
                        return ImageType.ANY;
                }
            }
        }
    }
}
