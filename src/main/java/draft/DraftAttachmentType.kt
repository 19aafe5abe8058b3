package draft

/** Kind of media a draft attachment holds. */
enum class DraftAttachmentType {
    IMAGE,
    VIDEO,
    AUDIO,
}
