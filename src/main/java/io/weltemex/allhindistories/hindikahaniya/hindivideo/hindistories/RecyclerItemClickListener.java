/*
 * Declares an empty public class with no fields or methods.
 */
package io.weltemex.allhindistories.hindikahaniya.hindivideo.hindistories;

@SuppressWarnings("unused")
public class RecyclerItemClickListener {
}
