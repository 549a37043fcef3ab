/*
 * Provides one process-wide Room database: the companion's synchronized getInstance builds it on
 * the first call, stores it in INSTANCE and returns that same object afterward, and myDao gives
 * access to its queries.
 */
package co.solvaza.firestick.database;

import android.content.Context;

import androidx.annotation.Keep;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase INSTANCE;

    public abstract MyDao myDao();

    public static final AppDatabase.Companion Companion = new AppDatabase.Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final synchronized AppDatabase getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            AppDatabase instance = AppDatabase.INSTANCE;
            if (instance == null) {
                // The application context is used, so the stored database does not hold on to
                // whichever component first asked for it.
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "my_database");
                // When the stored schema version differs and no migration exists, Room drops and
                // recreates the tables, so saved rows are lost instead of the open failing.
                builder.fallbackToDestructiveMigration();
                RoomDatabase database = builder.build();
                instance = (AppDatabase) database;
                AppDatabase.INSTANCE = instance;
                Intrinsics.checkNotNullExpressionValue(database, "Room\n                .da\u2026  .also { INSTANCE = it }");
            }
            return instance;
        }
    }
}
