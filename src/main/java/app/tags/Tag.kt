// The first commit's name for a hashtag row as app.jobs.KeyMatchCoroutine reads it (name): the HashTag entity.
package app.tags

typealias Tag = com.fenbevex.calreno.entity.HashTag
