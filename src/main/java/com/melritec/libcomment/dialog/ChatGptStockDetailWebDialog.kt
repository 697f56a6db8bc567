package com.melritec.libcomment.dialog

/**
 * The AI chat sheet opened for a stock (a chat url whose `target_type` is `stock`). Its one caller,
 * `GlobalCommentServiceImpl.openChatDialog`, hands it the url as the "url" argument the chat sheet
 * reads; nothing in the tree shows it doing more than the chat sheet does, so it adds nothing to it.
 */
class ChatGptStockDetailWebDialog : ChatGptWebDialog()
