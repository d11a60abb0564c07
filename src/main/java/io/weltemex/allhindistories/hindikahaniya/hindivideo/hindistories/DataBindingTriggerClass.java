package io.weltemex.allhindistories.hindikahaniya.hindivideo.hindistories;

/**
 * Dummy class to trigger annotation processing for data binding.
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
