package com.example.timeplanning.model.db;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores HomeListBean's content lines in one TEXT column as a JSON array of strings, so any
 * character a user types survives the round trip. A null list is stored as NULL.
 */
public class ConListConverter implements PropertyConverter<List<String>, String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(databaseValue);
            for (int i = 0; i < array.length(); i++) {
                // JSON null entries come back as null rather than the text "null", mirroring
                // convertToDatabaseValue.
                list.add(array.isNull(i) ? null : array.getString(i));
            }
        } catch (JSONException e) {
            // Stored text that does not parse fails the read instead of silently dropping lines.
            throw new IllegalStateException("Bad content list in database: " + databaseValue, e);
        }
        return list;
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (String line : entityProperty) {
            // An empty list is stored as "[]", which stays distinct from a NULL column.
            array.put(line == null ? JSONObject.NULL : line);
        }
        return array.toString();
    }
}
