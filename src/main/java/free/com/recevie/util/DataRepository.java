/*
 * Opens data.db once, on first use, and keeps it in a static field. Every loader goes through
 * query(), which runs a SELECT and copies the first three columns of each row into a new model
 * made by the given factory. The loaders are thin names over three tables: article, image and
 * type_model.
 */
package free.com.recevie.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import free.com.recevie.App;
import free.com.recevie.entity.DataModel;
import free.com.recevie.entity.JIChubModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.Supplier;

/**
 * The app's data, in a SQLite database that is filled on first use from assets/data.sql.
 */
public class DataRepository {
    private static SQLiteDatabase database;

    /**
     * synchronized so two threads cannot both see null and open two helpers; the database stays
     * open for the life of the process.
     */
    private static synchronized SQLiteDatabase database() {
        if (database == null) {
            // If onCreate throws, the assignment never happens and database stays null, so the
            // next call tries again.
            database = new SQLiteOpenHelper(App.getContext(), "data.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // SQLiteOpenHelper calls onCreate only when data.db does not yet exist, so
                    // later edits to data.sql reach only fresh installs.
                    try (InputStream in = App.getContext().getAssets().open("data.sql")) {
                        // Statements are split at every semicolon, so data.sql must not put ';'
                        // inside a string or trigger body; blank pieces, such as the one after the
                        // final ';', are skipped.
                        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter(";");
                        while (scanner.hasNext()) {
                            String sql = scanner.next().trim();
                            if (!sql.isEmpty()) {
                                db.execSQL(sql);
                            }
                        }
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
        }
        return database;
    }

    private static <T extends DataModel> List<T> query(Supplier<T> factory, String sql, String... args) {
        List<T> list = new ArrayList<>();
        // try-with-resources closes the cursor even when reading fails.
        try (Cursor cursor = database().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                T model = factory.get();
                // Columns are read by index, so every SELECT here must list category, title and
                // content in that order.
                model.category = cursor.getString(0);
                model.title = cursor.getString(1);
                model.content = cursor.getString(2);
                list.add(model);
            }
        }
        return list;
    }

    public static List<DataModel> loadArticlesByCategory(String category) {
        return query(DataModel::new, "SELECT category, title, content FROM article WHERE category = ? ORDER BY id", category);
    }

    public static List<DataModel> loadArticles() {
        return query(DataModel::new, "SELECT category, title, content FROM article ORDER BY id");
    }

    public static List<DataModel> loadHomeData() {
        return loadArticles();
    }

    public static List<DataModel> loadImages(String category) {
        return query(DataModel::new, "SELECT category, title, content FROM image WHERE category = ? ORDER BY id", category);
    }

    public static List<DataModel> loadGridImages(String category) {
        return loadImages(category);
    }

    public static List<DataModel> getDataList(String category) {
        return loadImages(category);
    }

    public static List<JIChubModel> loadTypeModels() {
        return query(JIChubModel::new, "SELECT category, title, content FROM type_model ORDER BY id");
    }

    public static List<JIChubModel> getJichuList() {
        return loadTypeModels();
    }
}
