/*
 * Each instance is fixed to one index, and both methods switch on it, so createFromParcel and
 * newArray must list the same indexes, 6 to 29; any other index throws in both. Java evaluates
 * constructor arguments left to right, so the reads inside each constructor call consume the
 * parcel in the order they are written. Nested Dimensions and Thumbnail values are read in place
 * by a second creator over the same parcel rather than through readParcelable.
 */
package parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.kb1;

import java.io.File;

import app.destination.DirectoryList;
import app.destination.EmptyDestination;
import app.destination.ImageList;
import app.destination.Logo;
import app.dialog.EmptyResult;
import app.dialog.ParentFragmentRequest;
import app.imagesearch.Dimensions;
import app.imagesearch.EndItem;
import app.imagesearch.FileResult;
import app.imagesearch.FileSource;
import app.imagesearch.Image;
import app.imagesearch.ImageAspect;
import app.imagesearch.ImageColor;
import app.imagesearch.ImageFileType;
import app.imagesearch.ImageIdResult;
import app.imagesearch.ImageListContentData;
import app.imagesearch.ImageSize;
import app.imagesearch.ImageSource;
import app.imagesearch.ImageTime;
import app.imagesearch.ImageType;
import app.imagesearch.InitialItem;
import app.imagesearch.LoadingItem;
import app.imagesearch.Queried;
import app.imagesearch.RelatedImage;
import app.imagesearch.RelatedItemBase;
import app.imagesearch.ResultBase;
import app.imagesearch.SearchFilter;
import app.imagesearch.SearchQuery;
import app.imagesearch.Thumbnail;
import app.imagesearch.UriResult;
import app.imagesearch.UriSource;
import app.imagesearch.UrlResult;
import app.imagesearch.UrlSource;
import app.imagesearch2.SimilarQuery;

/**
 * One creator serves the parcelable types, selected by the index each type passes. Each branch
 * reads the fields in the order that type's writeToParcel writes them.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both methods.
     */
    public final int type;

    public ParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        kb1.h("parcel", parcel);
        switch (type) {
            case 6:
                return new DirectoryList(parcel.readString());
            case 7:
                // The query is read as a full parcelable with ImageList's class loader, then three
                // ints in order; case 23 reads the same layout.
                return new ImageList((SimilarQuery) parcel.readParcelable(ImageList.class.getClassLoader()),
                        parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 8:
                // The int is consumed and discarded so the read position moves past it, and the
                // shared INSTANCE is returned instead of a new object; cases 10, 24, 25 and 27 do
                // the same.
                parcel.readInt();
                return EmptyDestination.INSTANCE;
            case 9:
                return new Logo(parcel.readInt());
            case 10:
                parcel.readInt();
                return EmptyResult.instance;
            case 11:
                return new ParentFragmentRequest(parcel.readInt());
            case 12:
                // Each enum comes back by name through valueOf, which throws
                // IllegalArgumentException for a name the enum lacks; the final flag is an int
                // where any nonzero value means true.
                return new SearchFilter(ImageSize.valueOf(parcel.readString()), ImageAspect.valueOf(parcel.readString()),
                        ImageColor.valueOf(parcel.readString()), ImageType.valueOf(parcel.readString()),
                        ImageFileType.valueOf(parcel.readString()), ImageTime.valueOf(parcel.readString()),
                        parcel.readInt() != 0);
            case 13:
                // An int flag guards the optional Dimensions: 0 gives null, anything else reads
                // width then height inline through index 21. The Thumbnail has no flag and is
                // always read, with its own source and flagged Dimensions. For an image without a
                // size the reads run: source, int 0, thumbnail source, thumbnail flag (plus its
                // size if nonzero), result, then two strings.
                return new Image((ImageSource) parcel.readParcelable(Image.class.getClassLoader()),
                        parcel.readInt() == 0 ? null : (Dimensions) createWith(21, parcel),
                        (Thumbnail) createWith(22, parcel),
                        (ResultBase) parcel.readParcelable(Image.class.getClassLoader()),
                        parcel.readString(), parcel.readString());
            case 14:
                // The File is read in Java serialized form, not as a parcelable; case 17 reads it
                // the same way.
                return new FileSource((File) parcel.readSerializable());
            case 15:
                // The Uri is read as a parcelable using the class loader of the type being built;
                // cases 19 and 29 do the same.
                return new UriSource((Uri) parcel.readParcelable(UriSource.class.getClassLoader()));
            case 16:
                return new UrlSource(parcel.readString());
            case 17:
                return new FileResult((File) parcel.readSerializable());
            case 18:
                return new ImageIdResult(parcel.readString(), parcel.readString(), parcel.readString());
            case 19:
                return new UriResult((Uri) parcel.readParcelable(UriResult.class.getClassLoader()));
            case 20:
                return new UrlResult(parcel.readString(), parcel.readString());
            case 21:
                return new Dimensions(parcel.readInt(), parcel.readInt());
            case 22:
                return new Thumbnail((ImageSource) parcel.readParcelable(Thumbnail.class.getClassLoader()),
                        parcel.readInt() == 0 ? null : (Dimensions) createWith(21, parcel));
            case 23:
                return new ImageListContentData((SimilarQuery) parcel.readParcelable(ImageListContentData.class.getClassLoader()),
                        parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 24:
                parcel.readInt();
                return LoadingItem.INSTANCE;
            case 25:
                parcel.readInt();
                return EndItem.INSTANCE;
            case 26:
                return new SearchQuery((RelatedItemBase) parcel.readParcelable(SearchQuery.class.getClassLoader()));
            case 27:
                parcel.readInt();
                return InitialItem.INSTANCE;
            case 28:
                return new Queried(parcel.readString());
            case 29:
                return new RelatedImage((Uri) parcel.readParcelable(RelatedImage.class.getClassLoader()));
            default:
                throw new IllegalArgumentException("No parcelable type " + type);
        }
    }

    /**
     * A throwaway creator for the nested index reads from the same parcel at its current position,
     * so the nested fields are consumed between the outer type's own reads.
     */
    private static Object createWith(int type, Parcel parcel) {
        return new ParcelableCreator(type).createFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // Parcel calls this when reading an array of the type, so each index must return an array
        // of exactly the class its createFromParcel branch builds.
        switch (type) {
            case 6: return new DirectoryList[size];
            case 7: return new ImageList[size];
            case 8: return new EmptyDestination[size];
            case 9: return new Logo[size];
            case 10: return new EmptyResult[size];
            case 11: return new ParentFragmentRequest[size];
            case 12: return new SearchFilter[size];
            case 13: return new Image[size];
            case 14: return new FileSource[size];
            case 15: return new UriSource[size];
            case 16: return new UrlSource[size];
            case 17: return new FileResult[size];
            case 18: return new ImageIdResult[size];
            case 19: return new UriResult[size];
            case 20: return new UrlResult[size];
            case 21: return new Dimensions[size];
            case 22: return new Thumbnail[size];
            case 23: return new ImageListContentData[size];
            case 24: return new LoadingItem[size];
            case 25: return new EndItem[size];
            case 26: return new SearchQuery[size];
            case 27: return new InitialItem[size];
            case 28: return new Queried[size];
            case 29: return new RelatedImage[size];
            default: throw new IllegalArgumentException("No parcelable type " + type);
        }
    }
}
