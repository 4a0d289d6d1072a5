// Stand-in for IndexableRecyclerView (not served here): an item that can be sorted into letter groups by one of its texts.
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    /** The text the item is indexed by (Chinese is indexed by its pinyin). */
    String getFieldIndexBy();

    /** Handed back the index text, trimmed, when the list is indexed. */
    void setFieldIndexBy(String indexField);

    /** Handed the pinyin (upper case, syllables apart) of the index text when the list is indexed. */
    void setFieldPinyinIndexBy(String pinyin);
}
