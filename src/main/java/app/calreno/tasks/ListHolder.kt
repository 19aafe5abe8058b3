package app.calreno.tasks

/** RulesLoader's name for the rules view model it fills. */
typealias ListHolder = login.InstanceRulesViewModel
