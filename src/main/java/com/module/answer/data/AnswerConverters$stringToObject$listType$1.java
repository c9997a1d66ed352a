/*
 * Gson TypeToken subclass that captures the type List<? extends String> so the generic type stays
 * readable at runtime.
 */
package com.module.answer.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AnswerConverters$stringToObject$listType$1 extends TypeToken<List<? extends String>> {
    public AnswerConverters$stringToObject$listType$1() {
    }
}
