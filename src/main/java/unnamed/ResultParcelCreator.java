package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = AppUtils.readObjectHeader(in);
        int firstInt = 0;
        String text = null;
        long longValue = 0;
        int secondInt = 0;
        while (in.dataPosition() < end) {
            int readHeader = in.readInt();
            switch ((char) readHeader) {
                case '\u0001':
                    firstInt = AppUtils.readIntField(in, readHeader);
                    break;
                case '\u0002':
                    secondInt = AppUtils.readIntField(in, readHeader);
                    break;
                case '\u0003':
                    text = AppUtils.readStringField(in, readHeader);
                    break;
                case '\u0004':
                    longValue = AppUtils.readLongField(in, readHeader);
                    break;
                default:
                    AppUtils.skipField(in, readHeader);
                    break;
            }
        }
        AppUtils.checkFullyRead(in, end);
        return new ResultParcel(firstInt, secondInt, text, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultParcel[size];
    }
}
