package app.dictionary2

import app.dictionary.DictionaryEntry

// DictionaryEntry is a Java class; these give it the named, defaulted form the lookup code uses.

internal fun DictionaryEntry(
    word: String,
    phonetic: String? = null,
    translation: String,
    pos: String? = null,
    tag: String? = null,
    baseWord: String? = null,
    baseTranslation: String? = null,
    basePhonetic: String? = null,
) = DictionaryEntry(word, phonetic, translation, pos, tag, baseWord, baseTranslation, basePhonetic)

internal fun DictionaryEntry.copy(
    baseWord: String? = this.baseWord,
    baseTranslation: String? = this.baseTranslation,
    basePhonetic: String? = this.basePhonetic,
) = copy(word, phonetic, translation, pos, tag, baseWord, baseTranslation, basePhonetic)
