/*
 * Captures the generic type ArrayList<SoundModel> so Gson can deserialize JSON into that list
 * type.
 */
package app.listeners;

import java.util.ArrayList;

import app.common.SoundModel;
import com.google.gson.reflect.TypeToken;

public final class ItemListTypeToken extends TypeToken<ArrayList<SoundModel>> {}
