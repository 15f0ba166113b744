/*
 * Renames cached files to language-specific names, as the migration for storage version 8. migrate
 * takes the "language" value from the first "settings-" string entry in the primary shared
 * preferences. It then walks the entries of the first top-level folder in local file storage. For
 * a known folder name, that folder's first file is copied into a sibling folder suffixed with the
 * language, and the old folder is deleted. For any other name, its first file is copied in place
 * under a new name and the original is deleted; every new file name ends with timeSuffix.
 */
package storage.migration;

import text.Strings;

import billing.BillingFlowParamsBuilder;

import metadata.MetadataParser;

import kotlinx.serialization.SerializersKt;

import files.FileStorage;
import files.LocalFileStorage;

import date.DateTime;

import parsing.JsonDefaults;
import parsing.JsonParser;

import preferences.SharedPreferencesStorage;

import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class FileStorageMigration extends Migration {

    public final FileStorage fileStorage;
    /**
     * Folder names that get a language suffix; any other entry keeps its folder and only has its
     * file renamed.
     */
    public final List<String> knownFolders;

    public FileStorageMigration(BillingFlowParamsBuilder storage,
                                JsonParser jsonParser, FileStorage fileStorage) {
        super(storage, 8);
        this.fileStorage = fileStorage;
        this.knownFolders = CollectionsKt.listOf(new String[]{
                "settings",
                "aggregator",
                "translations",
                "tcf-declarations"});
    }

    @Override
    public final void migrate() {
        final var primaryStorage = (SharedPreferencesStorage) this.storage.primaryStorage;
        // Reads a snapshot of every stored key and value; only string values under keys starting
        // with "settings-" are kept below.
        final Map<String, ?> allValuesAsMap = primaryStorage.preferences.getAll();

        LinkedHashMap<String, Object> cmpSettingsMap = allValuesAsMap.entrySet()
                .stream()
                .filter(
                        settingsEntry -> Strings.startsWith(settingsEntry.getKey(), "settings-")
                                && settingsEntry.getValue() instanceof String
                )
                .collect(
                        LinkedHashMap::new,
                        (map, e) -> map.put(e.getKey(), e.getValue()),
                        LinkedHashMap::putAll
                );

        // Nothing is migrated without stored settings; this also guards the first() call below,
        // which needs a non-empty set.
        if(cmpSettingsMap.isEmpty()) return;

        // Only one settings entry is read, whichever the map yields first, and its language
        // applies to every file moved.
        final var firstCmpEntry = (Map.Entry<String, Object>) CollectionsKt.first(cmpSettingsMap.entrySet());
        final var firstCmpEntryValue = (String) firstCmpEntry.getValue();
        if(Strings.isBlank(firstCmpEntryValue)) return;

        final var json = JsonDefaults.json;
        final var jsonObject = (JsonObject) json.decodeFromString(firstCmpEntryValue,
                SerializersKt.serializer(json.serializersModule,
                        Reflection.typeOf(JsonObject.class)));

        final var languageJson = (JsonElement) jsonObject.get("language");
        var language = languageJson != null ?
                MetadataParser.asPrimitive(languageJson).getContent() :
                null;

        // A missing, null or blank "language" stops the migration before any file is touched.
        if (language == null || Strings.isBlank(language)) return;

        final var fileStorage = (LocalFileStorage) this.fileStorage;

        final var rootFolders = fileStorage.listFiles("");
        if (rootFolders.isEmpty()) return;
        if (rootFolders.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // Only the first top-level folder is migrated; the others are left as they are.
        final var firstFolderName = rootFolders.get(0);

        final var firstFolderFiles = fileStorage.listFiles(firstFolderName);

        if(firstFolderFiles.isEmpty()) return;

        for(final String fileName : (List<String>) firstFolderFiles) {
            if (this.knownFolders.contains(fileName)) {
                // known folders move into a language-specific directory
                final var subDir = firstFolderName + "/" + fileName;

                // Only the first file listed in each subfolder is moved; an empty subfolder is
                // skipped.
                final var subFolderContent = (String) CollectionsKt.firstOrNull(
                        fileStorage.listFiles(subDir));

                if (subFolderContent == null) continue;

                // Example: with language "en", folder "f" and entry "settings" holding "a.json",
                // the file is copied to "f/settings-en/a.json" followed by the time suffix.
                final var newPath = subDir + "-" + language;

                final var oldFilePath =
                        subDir + "/" + subFolderContent;
                final var newFilePath =
                        newPath + "/" + subFolderContent + timeSuffix();

                // The target folder is created first so the copy has a directory to land in; the
                // old folder is deleted only after the copy call returns.
                new File(fileStorage.getBaseDirectory(), newPath).mkdirs();
                fileStorage.copyFile(oldFilePath, newFilePath);

                fileStorage.deleteDirectory(subDir);
            } else {
                final var subDir = firstFolderName + "/" + fileName;

                final var subFolderContent = (String) CollectionsKt.firstOrNull(
                        fileStorage.listFiles(subDir));

                if (subFolderContent == null) continue;

                final var oldFilePath =
                        subDir + "/" + subFolderContent;

                // Unknown entries keep their folder: the file is copied beside itself with the
                // suffix appended, and then the original is deleted.
                fileStorage.copyFile(oldFilePath, subDir + "/" + subFolderContent + timeSuffix());

                new File(fileStorage.getBaseDirectory(), oldFilePath).delete();
            }
        }
    }

    /**
     * Returns "@#$" followed by the timestamp of the current time moved 1800 seconds, or 30
     * minutes, ahead, so each call gives a fresh value.
     */
    public static String timeSuffix() {
        return "@#$" + new DateTime()
                .add(Calendar.SECOND, 1800).getTimestamp();
    }

}
